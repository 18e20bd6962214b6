/*
 * Shows a group's admin list and opens the add-admin or remove-admin screen on request.
 * onCreateView inflates the layout and finds the GroupAdminLayout before calling setupViews, which
 * depends on that field. setupViews reads the "groupInfo" argument, hands it to the layout and
 * installs an IGroupMemberRouter. Each router callback builds the target fragment, passes the
 * GroupInfo it receives under the same "groupInfo" key and pushes the fragment with addFragment.
 */
package com.cyvadex.stalk.ui.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvadex.stalk.R
import com.cyvadex.stalk.base.BaseImFragment
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupAdminLayout
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter

/**
 * 群管理员
 */
class GroupAdminFragment : BaseImFragment() {

    private var adminLayout: GroupAdminLayout? = null
    private var rootView: View? = null
    private var groupInfo:GroupInfo?=null
    private var viewCache:HashMap<Any,Any>?=null


    private fun setupViews() {
        // The nullable cast yields null when the argument is missing, and the !! on the next line
        // then throws.
        groupInfo = arguments!!.getSerializable("groupInfo") as GroupInfo?
        adminLayout!!.setDataSource(groupInfo!!)
        adminLayout!!.getTitleBar().setOnLeftClickListener {
            popBackStack()
        }
        // Each callback builds a fresh fragment on every call, so repeated taps push separate
        // instances.
        adminLayout!!.setRouter(object : IGroupMemberRouter {
            override fun forwardAddGroupAdmin(info: GroupInfo) {
                val fragment: GroupAdminInviteFragment = GroupAdminInviteFragment()
                val bundle = Bundle()
                // The key must match the one GroupAdminInviteFragment reads in its setupViews.
                bundle.putSerializable("groupInfo", info)
                fragment.arguments = bundle
                addFragment(fragment,false)
            }

            override fun forwardDeleteGroupAdmin(info: GroupInfo) {
                val fragment: GroupAdminDelFragment = GroupAdminDelFragment()
                val bundle = Bundle()
                // The key must match the one GroupAdminDelFragment reads in its setupViews.
                bundle.putSerializable("groupInfo", info)
                fragment.arguments = bundle
                addFragment(fragment,false)
            }


        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery attaches the returned view.
        rootView = inflater.inflate(R.layout.fragment_group_admin_list, parent, false)
        adminLayout = rootView?.findViewById(R.id.group_admin)
        setupViews()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

}
