/*
 * Binds each friend-log entry to a recycled row: the nested user's avatar and name, the content
 * text, an optional time, and a status area. Taps on the add button and on the whole row are
 * registered as child clicks so the host can handle them. Every bound view is reset first, so a
 * reused row never keeps stale values.
 */
package com.cyvadex.stalk.mvp.ui.activity.contact

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvadex.stalk.R
import com.cyvadex.stalk.mvp.http.entity.friendlogsBean
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine

class FriendLogAdapter(layoutId : Int)
    : BaseQuickAdapter<friendlogsBean.DataBean.ListBean,BaseViewHolder>(layoutId){
    init {

        // Registering these ids routes taps on them to the adapter's child-click listener, and the
        // host tells them apart by view id.
        addChildClickViewIds(R.id.applyadd)
        addChildClickViewIds(R.id.friend_cl)
    }

    override fun convert(holder: BaseViewHolder, item: friendlogsBean.DataBean.ListBean) {
        if (item.user != null ){
            GlideEngine.loadProfileImage(holder.getView<ImageView>(R.id.csa_img),item.user.avatar,null)
            holder.setText(R.id.csa_name,item.user.realname)
        } else {
            // Clearing the image and name here stops a recycled row from showing the previous
            // entry's user when this entry has none.
            holder.setImageDrawable(R.id.csa_img, null)
            holder.setText(R.id.csa_name, "")
        }
        holder.setText(R.id.txtApplyReason, item.content)
        // Time starts hidden and is only shown for a non-empty value, because a reused holder may
        // still show it from an earlier row.
        holder.setGone(R.id.time,true)
        if (!TextUtils.isEmpty(item.time)){
            holder.setVisible(R.id.time,true)
            holder.setText(R.id.time,"${item.time}")
        }
        // Both status views are hidden before the when, so at most one is shown; a status outside
        // 0..2, such as 3, leaves both hidden.
        holder.setGone(R.id.applyadd,true)
        holder.setGone(R.id.itemcheck,true)
        when(item.status){
            0->{
                holder.setVisible(R.id.applyadd,true)
            }

            1->{
                holder.setVisible(R.id.itemcheck,true)
                holder.setText(R.id.itemcheck,"已添加")
            }
            2->{
                holder.setVisible(R.id.itemcheck,true)
                holder.setText(R.id.itemcheck,"已过期 ")
            }
        }

    }
}
