/*
 * Lists every member of the group passed under the "groupInfo" argument and opens a member's
 * profile when one is chosen. onCreateView inflates the layout and finds member_layout before it
 * calls initViews, which needs that field. initViews gives the group to the layout, makes the
 * title bar's left button pop the back stack, and installs the router that handles member picks.
 */
package com.cyvadex.stalk.ui.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvadex.stalk.R
import com.cyvadex.stalk.base.BaseImFragment
import com.cyvadex.stalk.mvp.ui.activity.contact.FriendProfileActivity
import com.cyvadex.stalk.util.SPULoginUtil
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberAllLayout
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants

class GroupMemberAllFragment : BaseImFragment() {
    private lateinit var rootView: View
    private lateinit var memberLayout: GroupMemberAllLayout
    private var groupInfo: GroupInfo? = null

    private fun initViews() {
        // Throws if the fragment has no argument bundle or the bundle holds no group.
        groupInfo = (arguments!!.getSerializable("groupInfo") as GroupInfo?)
        memberLayout.setDataSource(groupInfo!!)
        memberLayout.titleBar.setOnLeftClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                popBackStack()
            }
        })
        memberLayout.setRouter(object : IGroupMemberRouter {
            // Only the member's account is copied into the ChatInfo, as its id; every other field
            // keeps its default.
            override fun forwardLookGroupMember(group: GroupInfo, groupMemberInfo: GroupMemberInfo) {
                var info = ChatInfo()
                info.id = groupMemberInfo.account.toString()
                // The remark names the group and the user's own name. It is passed with
                // Type_group as the source of the friend request.
                val remark = "我是群聊“" + group.groupName + "”的" + SPULoginUtil.getRealname()
                FriendProfileActivity.start( activity!!,info, TUIKitConstants.AddSourceType.Type_group, remark)

            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView =  inflater.inflate(R.layout.fragment_group_all_member, container, false)
        // Must be assigned before initViews, which reads this lateinit field.
        memberLayout = rootView .findViewById(R.id.member_layout)
        initViews()
        return  rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
