/*
 * Lets the user pick group members to make admins and submits the choice to the server.
 * onCreateView inflates the layout, finds the GroupAdminInviteLayout and makes its finish callback
 * pop this fragment. It then calls setupViews, which reads the "groupInfo" argument and hands it
 * to the layout. setupViews also registers a callback that acts only on reports of type 48. For
 * those reports, the selected ids are joined with commas and sent through
 * RetrofitRequest.modifyAdmin with "2" and the group id.
 */
package com.cyvadex.stalk.ui.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvadex.stalk.R
import com.cyvadex.stalk.base.BaseImFragment
import com.cyvadex.stalk.mvp.http.entity.BaseBeanOnly
import com.cyvadex.stalk.mvp.http.otherhttp.Callbackbserver
import com.cyvadex.stalk.mvp.http.otherhttp.RetrofitRequest
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.interfaces.IGroupSetCallBack
import com.tencent.qcloud.tim.uikit.modules.group.interfaces.IMLayoutCallBack
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupAdminInviteLayout

/**
 * 添加群管理员
 */
class GroupAdminInviteFragment : BaseImFragment() {

    private var inviteLayout: GroupAdminInviteLayout? = null
    private var rootView: View? = null
    private var viewCache:HashMap<Any,Any>?=null


    private fun setupViews() {
        // The cast throws if the "groupInfo" argument is absent; GroupAdminFragment supplies it
        // under this key.
        var groupInfo: GroupInfo = arguments!!.getSerializable("groupInfo") as GroupInfo
        inviteLayout!!.setDataSource(groupInfo)
        inviteLayout!!.getTitleBar().setOnLeftClickListener {
            popBackStack()
        }
        inviteLayout?.setIGroupSetCallBack (object : IGroupSetCallBack
        {

            override fun editGroupSucess(type: Int, value: Any) {
                // Only a type of 48 sends a request; any other type matches no branch and is
                // ignored.
                when (type) {
                    48 -> {
                        var selected = value as ArrayList<*>
                        // joinToString uses each element's toString, so a selection of "u1" and
                        // "u2" becomes "u1,u2".
                        var ids = selected.joinToString(separator = ",")
                        var id = groupInfo.id
                        RetrofitRequest.modifyAdmin("2", ids, id)
                                .subscribe(object :
                                        Callbackbserver<BaseBeanOnly>(context, BaseBeanOnly::class.java) {
                                    override fun success(baseBeanOnly: BaseBeanOnly) {
                                    }

                                })
                    }

                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_group_admin_invite, parent, false)
        inviteLayout = rootView?.findViewById(R.id.group_member_invite_layout)
        // The layout can close this screen itself through finish, which pops this fragment off the
        // back stack.
        inviteLayout!!.setIMLayoutCallBack(object : IMLayoutCallBack {
            override fun finish() {
                popBackStack()
            }
        })
        // This must follow the findViewById above, since setupViews dereferences inviteLayout with
        // !!.
        setupViews()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        // The safe call does nothing while viewCache is null.
        viewCache?.clear()
    }

}
