/*
 * Binds one group notification row from a ListBean into a recycled view holder. convert first
 * hides every optional widget, then branches on the item's type, and for join requests on its
 * status, to choose which widgets to reveal and which text to set. Taps on the agree button reach
 * the host through the base adapter's child-click listener, which is registered in init.
 */
package com.tencent.qcloud.tim.uikit.modules.group.apply

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.component.CircleImageView
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine

/**
 * Created with the row layout id and a null data list, so items must be supplied later through the
 * base adapter.
 */
class GroupTippAdapter(layoutResId: Int) :
    BaseQuickAdapter<GraoupTipsBean.DataBean.ListBean, BaseViewHolder>(layoutResId, null) {

    init {
        // Registers tv_agree so the base adapter forwards its taps to the child-click listener the
        // host sets; without this the button's clicks are not delivered there.
        addChildClickViewIds(R.id.tv_agree)
    }

    override fun convert(holder: BaseViewHolder, item: GraoupTipsBean.DataBean.ListBean) {
        holder.setText(R.id.tv_tips_time, item.created_at)
        // Holders are reused across rows, so all five optional views are hidden here before each
        // bind; otherwise a button or label revealed for an earlier item would stay visible on
        // this one.
        holder.setGone(R.id.tv_remark, true)
        holder.setGone(R.id.tv_opt_operator, true)
        holder.setGone(R.id.tv_opt_tips, true)
        holder.setGone(R.id.tv_agree, true)
        holder.setGone(R.id.tv_alreadyagree, true)
        //type 1申请入群 2退出群聊 3解散群聊
        when (item.type.toString()) {
            "1" -> {
                // For join requests, status 0 shows the agree button, 1 the already-agreed label,
                // 2 the tv_opt_tips view and 3 a joined message; any other status returns with
                // only the time set.
                if (item.status==0){
                    holder.setVisible(R.id.tv_agree, true)
                    if (item.user!=null){
                        holder.setText(R.id.tv_member_name, item.user.realname)
                        GlideEngine.loadProfileImage(holder.getView<CircleImageView>(R.id.clv_avatar), item.user.avatar, null)
                    }
                    holder.setText(R.id.tv_tips, "申请加入 ${item.group_name}")
                    // Empty content returns here, so the remark stays hidden; non-empty content
                    // falls through to the shared remark lines after the status chain.
                    if (TextUtils.isEmpty(item.content)){return}
                }else if (item.status==1){
                    holder.setVisible(R.id.tv_alreadyagree, true)
                    if (item.user!=null){
                        holder.setText(R.id.tv_member_name, item.user.realname)
                        GlideEngine.loadProfileImage(holder.getView<CircleImageView>(R.id.clv_avatar), item.user.avatar, null)
                    }
                    holder.setText(R.id.tv_tips, "申请加入 ${item.group_name}")
                    if (TextUtils.isEmpty(item.content)){return}
                }else if (item.status==2){
                    holder.setVisible(R.id.tv_opt_tips, true)
                    if (item.user!=null){
                        holder.setText(R.id.tv_member_name, item.user.realname)
                        GlideEngine.loadProfileImage(holder.getView<CircleImageView>(R.id.clv_avatar), item.user.avatar, null)
                    }
                    holder.setText(R.id.tv_tips, "申请加入 ${item.group_name}")
                    if (TextUtils.isEmpty(item.content)){return}
                }else if (item.status==3){
                    // Unlike statuses 0 to 2, status 3 needs a user and returns before setting the
                    // name, tips or remark when there is none.
                    if (item.user==null){return}
                    holder.setText(R.id.tv_member_name, item.user.realname)
                    GlideEngine.loadProfileImage(holder.getView<CircleImageView>(R.id.clv_avatar), item.user.avatar, null)
                    holder.setText(R.id.tv_tips, "已加入 ${item.group_name}")
                    if (TextUtils.isEmpty(item.content)){return}
                }else{return}
                // Reached only for status 0 to 3 with non-empty content; for example, type 1,
                // status 0 and content "hello" ends with the agree button and a visible remark
                // reading "hello".
                holder.setVisible(R.id.tv_remark, true)
                holder.setText(R.id.tv_remark, item.content)
            }
            "2"->{
                // A leaving member shows their own name and avatar when present; this type reveals
                // no remark or button.
                if (item.user!=null){
                    holder.setText(R.id.tv_member_name, item.user.realname)
                    GlideEngine.loadProfileImage(holder.getView<CircleImageView>(R.id.clv_avatar), item.user.avatar, null)
                }
                holder.setText(R.id.tv_tips, "已退出 ${item.group_name}")

            }
            "3"->{
                // A dissolved group shows the group's own name and avatar instead of a member's,
                // and the operator line appears only when a user is attached.
                holder.setText(R.id.tv_member_name, item.group_name)
                GlideEngine.loadProfileImage(holder.getView<CircleImageView>(R.id.clv_avatar), item.avatar, null)
                holder.setText(R.id.tv_tips, "已被群主解散")
                if (item.user!=null) {
                    holder.setVisible(R.id.tv_opt_operator, true)
                    holder.setText(R.id.tv_opt_operator, "操作人：${item.user.realname}")
                }else{return}
            }
            else ->return
        }
    }
}
