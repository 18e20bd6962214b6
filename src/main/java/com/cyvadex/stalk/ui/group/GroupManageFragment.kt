/*
 * Shows a group management screen for a GroupInfo passed in the serializable "groupInfo" argument.
 * onCreateView inflates the layout, and initView sets the title, hides the right title group and
 * passes the group id to the layout. It sends edits reported at position 3 to the server through
 * modifGroup. Router callbacks push child fragments, each given a new bundle that holds the
 * GroupInfo the layout passes in; the left title button pops the back stack.
 */
package com.cyvadex.stalk.ui.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvadex.stalk.R
import com.cyvadex.stalk.base.BaseImFragment
import com.cyvadex.stalk.mvp.http.otherhttp.Callbackbserver
import com.cyvadex.stalk.mvp.http.otherhttp.RetrofitRequest
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoManagerLayout
import com.tencent.qcloud.tim.uikit.modules.group.interfaces.IGroupSetCallBack
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter

class GroupManageFragment : BaseImFragment() {

    private  var managerLayout: GroupInfoManagerLayout?=null
    private  var rootView: View? = null
    /**
     * Read once from the arguments in initView and used for the edit request's group id.
     */
    private  var groupInfo: GroupInfo? = null


    private fun initView() {
        managerLayout =
            rootView!!.findViewById<GroupInfoManagerLayout>(R.id.group_manager_layout)
        // The !! throws if there are no arguments; a missing "groupInfo" key gives null, and
        // setGroupId then receives a null id.
        groupInfo = arguments!!.getSerializable("groupInfo") as GroupInfo?
        managerLayout!!.titleBar .setTitle(
            getString(R.string.group_manage),
            ITitleBarLayout.POSITION.MIDDLE
        )
        managerLayout!!.titleBar .rightGroup.visibility = View.GONE
        managerLayout!!.setGroupId(groupInfo?.id)
        managerLayout?.setIGroupSetCallBack(object :IGroupSetCallBack{
            override fun editGroupSucess(position: Int, value: Any) {
                // Only position 3 is sent; edits at other positions are not sent to the server
                // from here.
                if (position == 3){
                    // Passes the value as a string in the ninth parameter and null in all others;
                    // the !! throws if groupInfo or its id is null, and the success body ignores
                    // the result.
                    RetrofitRequest.modifGroup(groupInfo?.id!!,null,null,null,null,null,null,null,value.toString(),null).subscribe(object : Callbackbserver<String>(context, String::class.java){
                        override fun success(result: String) {
                        }
                    })
                }
            }
        })
        managerLayout!!.titleBar?.setOnLeftClickListener(object  :View.OnClickListener{
            override fun onClick(view: View?) {
                popBackStack()
            }

        })
        managerLayout!!.setRouter(object : IGroupMemberRouter{

            override fun forwardGroupManagerAuthority(groupInfo: GroupInfo) {
                // Despite the variable name, this opens a GroupTransferOwnerFragment.
                val groupAdminFragment = GroupTransferOwnerFragment()
                val bundle = Bundle()
                bundle.putSerializable("groupInfo", groupInfo)
                groupAdminFragment.arguments = bundle
                addFragment(groupAdminFragment,false)
            }

            override fun forwardGroupInfoSet(groupInfo: GroupInfo) {
                val groupInfoSetFragment = GroupInfoSetFragment()
                val bundle = Bundle()
                bundle.putSerializable("groupInfo", groupInfo)
                groupInfoSetFragment.arguments = bundle
                addFragment(groupInfoSetFragment,false)
            }

            override fun forwardGroupAdmin(groupInfo: GroupInfo) {
                val groupAdminFragment = GroupAdminFragment()
                val bundle = Bundle()
                bundle.putSerializable("groupInfo", groupInfo)
                groupAdminFragment.arguments = bundle
                addFragment(groupAdminFragment,false)
            }


        })

    }




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must come before initView, which finds the manager layout under rootView.
        rootView = inflater.inflate(R.layout.fragment_group_manage, container, false)
        initView()
        return rootView
    }

}
