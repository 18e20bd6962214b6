/*
 * Shows a group-ownership transfer screen for the GroupInfo passed in the arguments under
 * "groupInfo". onCreateView inflates the layout, registers its finish callback and then calls
 * setupLayout, which needs transferLayout to be found first. setupLayout passes the group to the
 * layout, wires the title bar's back button and reports each edit the layout confirms to the
 * server through modifyAdmin.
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
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupTransferOwnerLayout

class GroupTransferOwnerFragment : BaseImFragment() {
    private var transferLayout: GroupTransferOwnerLayout? = null
    private var rootView: View? = null
    private var groupInfo: GroupInfo? = null
    private fun setupLayout() {
        val arguments = arguments
        // Throws if the arguments are missing or have no "groupInfo" entry.
        groupInfo = arguments!!.getSerializable("groupInfo") as GroupInfo?
        transferLayout!!.setDataSource(groupInfo!!)
        transferLayout!!.getTitleBar().setOnLeftClickListener(View.OnClickListener { popBackStack() })
        transferLayout?.setIGroupSetCallBack(object : IGroupSetCallBack {
            override fun editGroupSucess(code: Int, value: Any) {
                // The edited value is sent as text together with "1" and the group id, and the
                // empty success handler ignores the reply.
                RetrofitRequest
                    .modifyAdmin("1", value.toString(), groupInfo?.getId()!!)
                    .subscribe(object : Callbackbserver<BaseBeanOnly>(
                        context,
                        BaseBeanOnly::class.java
                    ){
                        override fun success(result: BaseBeanOnly) {
                        }
                    })
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.group_fragment_owner_transfer_layout, container, false)
        transferLayout = rootView?.findViewById(R.id.owner_transfer_layout)
        transferLayout?.setIMLayoutCallBack(object : IMLayoutCallBack {
            // The layout's finish signal makes two popBackStack calls in a row, while the title
            // bar's back button makes one.
            public override fun finish() {
                popBackStack()
                popBackStack()
            }
        })
        setupLayout()
        return rootView
    }
}
