/*
 * Binds group join requests, each a GroupApplyInfo wrapping an IM SDK pendency item, into rows of
 * a multi-type list. For each row, convert looks up the sender's profile and the group's details
 * through the SDK managers. It fills in the name, avatar, request message, group name and time. It
 * then uses the pendency's handled status and operation type to choose between the agree button
 * and an accepted or refused label, and agree taps reach the host through the base adapter's
 * child-click listener.
 */
package com.tencent.qcloud.tim.uikit.modules.group.apply

import android.util.Log
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo
import com.tencent.imsdk.ext.group.TIMGroupPendencyHandledStatus
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem
import com.tencent.imsdk.ext.group.TIMGroupPendencyOperationType
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.component.CircleImageView
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil

class GroupTipsAdapter(data: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    companion object {
         /**
          * Item type key: it is registered in init together with its layout and matched in
          * convert, and only entities whose itemType equals it are bound.
          */
         val Vh_Group_Tips = 0x0201
    }

    init {
        // Maps this type to vh_group_tips; this adapter supplies no layout for any other itemType.
        addItemType(Vh_Group_Tips, R.layout.vh_group_tips)
        addChildClickViewIds(R.id.tv_agree)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            Vh_Group_Tips -> {
                // The cast assumes every entity of this type is a GroupApplyInfo; any other class
                // throws ClassCastException here.
                val groupApplyInfo: GroupApplyInfo = item as GroupApplyInfo
                val pendencyItem: TIMGroupPendencyItem? = groupApplyInfo.pendencyItem
                val clvAvatar = holder.getView<CircleImageView>(R.id.clv_avatar)
                val tvName = holder.getView<TextView>(R.id.tv_member_name)
                val tvRemark = holder.getView<TextView>(R.id.tv_remark)
                val tvAgree = holder.getView<TextView>(R.id.tv_agree)
                val tvOptTips = holder.getView<TextView>(R.id.tv_opt_tips)
                // Serializes the whole GroupApplyInfo with Gson on every bind, purely for the
                // debug log.
                Log.d("GroupTipsAdapter","pendencyItem=${Gson().toJson(groupApplyInfo)}")
                val queryUserProfile = TIMFriendshipManager.getInstance()
                    .queryUserProfile(pendencyItem?.fromUser)
                var nickName: String? =""
                // When no profile comes back or its fields are empty, the nickname and avatar stay
                // empty strings.
                if(queryUserProfile!=null&&queryUserProfile.nickName.isNotEmpty()) nickName = queryUserProfile.nickName
                var identify: String? = ""
                if(queryUserProfile!=null&&queryUserProfile.faceUrl.isNotEmpty()) identify = queryUserProfile.faceUrl
                // Falls back to the sender's id, so an empty nickname for sender "u42" displays
                // "u42".
                if (nickName!!.isEmpty()) {
                    nickName = pendencyItem?.fromUser.toString()
                }
                val tvTips = holder.getView<TextView>(R.id.tv_tips)
                val tvTipsTime = holder.getView<TextView>(R.id.tv_tips_time)
                GlideEngine.loadProfileImage(clvAvatar, identify, null)
                tvName.text = nickName
                tvRemark.text = pendencyItem?.requestMsg
                val imGroup: TIMGroupDetailInfo? =
                    TIMGroupManager.getInstance().queryGroupInfo(pendencyItem?.groupId.toString())
                // If the manager returns no group, the tips text is cleared rather than left over
                // from a recycled row.
                if (imGroup != null) {
                    tvTips.text = "申请加入 " + imGroup.groupName
                } else {
                    tvTips.text = ""
                }
                // addTime is in seconds and is multiplied by 1000 for the millisecond formatter,
                // so 1500 becomes 1500000 ms; the !! requires pendencyItem to be non-null, and
                // this line throws otherwise.
                tvTipsTime.text = DateTimeUtil.formatTimeMills(pendencyItem?.addTime!! * 1000, "yyyy-MM-dd HH:mm")

                // A pending request shows only the agree button; a handled one hides it and shows
                // an outcome label.
                if (pendencyItem.handledStatus.value == TIMGroupPendencyHandledStatus.NOT_HANDLED.value) {
                    tvAgree.visibility = View.VISIBLE
                    tvOptTips.visibility = View.GONE
                } else {
                    if (pendencyItem.operationType.value == TIMGroupPendencyOperationType.ACCEPT.value) {
                        tvAgree.visibility = View.GONE
                        tvOptTips.visibility = View.VISIBLE
                        tvOptTips.text = context.resources.getString(R.string.accepted)
                    } else if (pendencyItem.operationType.value == TIMGroupPendencyOperationType.REFUSE.value ||
                        groupApplyInfo.status == -1
                    ) {
                        // A wrapper status of -1 also counts as refused, even when the SDK
                        // operation type is not REFUSE.
                        tvAgree.visibility = View.GONE
                        tvOptTips.visibility = View.VISIBLE
                        tvOptTips.text = context.resources.getString(R.string.refused)
                    }
                }
            }
        }
    }
}
