/*
 * Shows each group member as a circular avatar. The row binds only the picture and no text.
 */
package com.cyvadex.stalk.adapter2

import android.net.Uri
import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvadex.stalk.R
import com.tencent.qcloud.tim.uikit.component.CircleImageView
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo

/**
 * @desc: 群成员适配器
 */
class GroupMemberAdapter2(layoutRes:Int): BaseQuickAdapter<GroupMemberInfo, BaseViewHolder>(layoutRes) {
    override fun convert(holder: BaseViewHolder, item: GroupMemberInfo) {
        val image = holder.getView<CircleImageView>(R.id.iv_face)
        // TextUtils.isEmpty is true for both null and "", so a member without an icon URL gets the
        // bundled default head. Otherwise the URL is parsed into a Uri and loaded through
        // GlideEngine.
        if(TextUtils.isEmpty(item.iconUrl)) {
            image.setImageResource(R.mipmap.default_head)
        } else {
            GlideEngine.loadImage(image, Uri.parse(item.iconUrl))
        }
    }

}
