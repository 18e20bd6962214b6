/*
 * Shows a group's admins so some can be picked for removal, then sends the picked member ids to
 * the server. onCreateView inflates the layout, finds the GroupAdminDelLayout, makes its finish
 * callback pop this fragment and then calls setupViews. setupViews reads the "groupInfo" argument,
 * hands it to the layout and registers an IGroupSetCallBack. When the layout reports a selection,
 * the ids are joined with commas and passed to RetrofitRequest.modifyAdmin together with "3" and
 * the group id.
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
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupAdminDelLayout

/**
 * 删除群管理员
 */
class GroupAdminDelFragment : BaseImFragment() {

    private var delLayout: GroupAdminDelLayout? = null
    private var rootView: View? = null
    private var viewCache:HashMap<Any,Any>?=null


    private fun setupViews() {
        // The cast throws if the "groupInfo" argument is absent or of another type;
        // GroupAdminFragment puts it under this key.
        var groupInfo: GroupInfo = arguments!!.getSerializable("groupInfo") as GroupInfo
        delLayout!!.setDataSource(groupInfo)
        delLayout!!.getTitleBar().setOnLeftClickListener {
            popBackStack()
        }
        delLayout?.setIGroupSetCallBack (object : IGroupSetCallBack
        {

            override fun editGroupSucess(type: Int, value: Any) {
                // Unlike the invite screen, the type argument is not checked here, so every report
                // from the layout triggers a request.
                var selected = value as ArrayList<*>
                // joinToString uses each element's toString, so a selection of "u1" and "u2"
                // becomes "u1,u2".
                var ids = selected.joinToString(separator = ",")
                var id = groupInfo.id
                RetrofitRequest.modifyAdmin("3", ids, id)
                    .subscribe(object :
                        Callbackbserver<BaseBeanOnly>(context, BaseBeanOnly::class.java) {
                        override fun success(baseBeanOnly: BaseBeanOnly) {
                        }

                    })
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the returned view is attached by the fragment machinery,
        // not by inflate.
        rootView = inflater.inflate(R.layout.fragment_group_admin_del, parent, false)
        delLayout = rootView?.findViewById(R.id.group_member_del_layout)
        delLayout!!.setIMLayoutCallBack(object : IMLayoutCallBack {
            override fun finish() {
                popBackStack()
            }
        })
        // This must follow the findViewById above, since setupViews dereferences delLayout with
        // !!.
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
