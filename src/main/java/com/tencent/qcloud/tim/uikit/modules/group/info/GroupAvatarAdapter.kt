/*
 * Binds avatar images into a generic quick-adapter list, choosing the image source by the runtime
 * type of each item. Group members get their picture from the IM user profile found by account,
 * and contacts from their own avatar URL string. Either way the default user icon is the fallback.
 */
package com.tencent.qcloud.tim.uikit.modules.group.info

import android.net.Uri
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.component.CircleImageView
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo

class GroupAvatarAdapter<T>(layoutResId: Int) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {
    /**
     * Because T is unconstrained, the is-checks pick the branch. An item of any other type leaves
     * the recycled view showing whatever image it had before.
     */
    override fun convert(holder: BaseViewHolder, item: T) {
        if (item is GroupMemberInfo) {
            val ivAvatar = holder.getView<CircleImageView>(R.id.clv_member_avatar)
            // The member's avatar comes from the profile for its account. The default picture is
            // shown when there is no profile or its face URL is empty.
            val info = TIMFriendshipManager.getInstance()
                .queryUserProfile(item.account)
            if (info != null && info.faceUrl.isNotEmpty()) {
                GlideEngine.loadProfileImage(ivAvatar, info.faceUrl, null)
            } else {
                ivAvatar.setImageResource(R.mipmap.default_user_icon)
            }
        }else if (item is ContactItemBean) {
            val tvName = holder.getView<CircleImageView>(R.id.clv_member_avatar)
            val contact = item as ContactItemBean
            if (TextUtils.isEmpty(contact.getAvatarurl())) { // 头像为空显示默认图片
                tvName.setImageResource(R.mipmap.default_user_icon)
            } else {
                // Contact URLs are parsed into a Uri and loaded with loadImage, unlike members,
                // which use loadProfileImage.
                GlideEngine.loadImage(tvName, Uri.parse(contact.getAvatarurl()))
            }
        }
    }

    companion object
}
