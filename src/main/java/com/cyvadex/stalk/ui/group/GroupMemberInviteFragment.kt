/*
 * Shows the invite-members screen for the group passed under "groupInfo". onCreateView inflates
 * the layout, finds the invite layout and registers a finish callback that pops the back stack. It
 * then calls initViews, which gives the layout its group and makes the title bar's left button
 * leave the same way.
 */
package com.cyvadex.stalk.ui.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvadex.stalk.base.BaseImFragment
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.interfaces.IMLayoutCallBack
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInviteLayout

class GroupMemberInviteFragment : BaseImFragment() {
    private lateinit var rootView: View
    private lateinit var memberInviteLayout: GroupMemberInviteLayout

    private fun initViews() {
        var groupInfo = (arguments!!.getSerializable("groupInfo") as GroupInfo?)
        // Throws if there is no argument bundle or no group in it.
        memberInviteLayout.setDataSource(groupInfo!!)
        memberInviteLayout.titleBar.setOnLeftClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                popBackStack()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.group_fragment_invite_members, container, false)
        memberInviteLayout = rootView.findViewById(R.id.group_member_invite_layout)
        // Registered before initViews, so the layout already has its exit path when it receives
        // the group.
        memberInviteLayout?.setIMLayoutCallBack(object :IMLayoutCallBack{
            override fun finish() {
                popBackStack()
            }
        })
        initViews()
        return  rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
