/*
 * Shows the current admins of a group as a checkable list and lets the user submit the checked
 * ones for a role change. init inflates the view, wires the confirm button, the adapter and its
 * selection listener, then creates the GroupInfoProvider; setDataSource must be called afterwards
 * to fill the list. Selections flow from the adapter into mDelMemberIds, which the confirm button
 * passes to modifyGroupMemberRole. On success the host callbacks are told to finish and receive
 * that same id list.
 */
package com.tencent.qcloud.tim.uikit.modules.group.member

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.tencent.imsdk.TIMGroupMemberRoleType
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupMemberAdapter
import com.tencent.qcloud.tim.uikit.modules.group.interfaces.IGroupMemberLayout
import com.tencent.qcloud.tim.uikit.modules.group.interfaces.IGroupSetCallBack
import com.tencent.qcloud.tim.uikit.modules.group.interfaces.IMLayoutCallBack
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class GroupAdminDelLayout : LinearLayout, IGroupMemberLayout {
    /**
     * Optional; it is notified only after a successful role change.
     */
    private var iGroupSetCallBack: IGroupSetCallBack? = null

    fun setIGroupSetCallBack(iGroupSetCallBack: IGroupSetCallBack?) {
        this.iGroupSetCallBack = iGroupSetCallBack
    }
    private var iMLayoutCallBack: IMLayoutCallBack? = null

    private var mGroupInfo: GroupInfo? = null
    private var mParentLayout: Any? = null

    var provider: GroupInfoProvider? = null
    /**
     * Holds only the admins kept by setDataSource, and this list is what the adapter is given.
     */
    var mGroupMembers: MutableList<GroupMemberInfo> = ArrayList()
    /**
     * Accounts of the checked members, rebuilt on every selection change and read when the confirm
     * button is clicked.
     */
    var mDelMemberIds: MutableList<String> = ArrayList()
    var groupMemberAdapter: GroupMemberAdapter = GroupMemberAdapter(ArrayList())

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    fun setIMLayoutCallBack(iMLayoutCallBack: IMLayoutCallBack) {
        this.iMLayoutCallBack = iMLayoutCallBack
    }

    private fun init() {
        // Attaches the inflated layout to this view, so every findViewById below searches it.
        inflate(context, R.layout.group_admin_del_layout, this)
        findViewById<TitleBarLayout>(R.id.group_admin_del_title_bar).setTitle(
            resources.getString(R.string.group_manage_del),
            ITitleBarLayout.POSITION.MIDDLE
        )
        // Hides the title bar's right-side group, leaving only the middle title.
        findViewById<TitleBarLayout>(R.id.group_admin_del_title_bar).rightGroup.visibility = GONE

        // Change the role of the selected members to 200
        findViewById<TextView>(R.id.tv_admin_del_group_num).setOnClickListener {
            // Sends whatever mDelMemberIds holds at click time, which may be empty; if provider is
            // null nothing happens.
            provider?.modifyGroupMemberRole(mDelMemberIds, 200, object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    Log.d(TAG, "--modifyGroupMemberRole----data=$data")
                    if (iMLayoutCallBack != null) {
                        // Finish runs before editGroupSucess, so the host is closed first and then
                        // given the ids.
                        iMLayoutCallBack?.finish()
                    }
                    if (iGroupSetCallBack != null) {
                        iGroupSetCallBack?.editGroupSucess(
                            49,
                            mDelMemberIds
                        )
                    }
                }

                override fun onError(module: String, errCode: Int, errMsg: String) {
                    // On failure only a toast with the code and message appears; the layout stays
                    // open and the selection is kept.
                    ToastUtil.toastLongMessage("modifyGroupMemberRole:$errCode=$errMsg")
                }
            })
        }
        findViewById<RecyclerView>(R.id.rv_group_members).adapter = groupMemberAdapter
        findViewById<RecyclerView>(R.id.rv_group_members).layoutManager = LinearLayoutManager(
            context
        )

        groupMemberAdapter.setMSelectCallback(object : GroupMemberAdapter.OnSelectChangedListener {
            override fun onSelectChanged(mDelMembersRes: List<GroupMemberInfo>) {
                // The id list is rebuilt from the whole list each time, so unchecked members drop
                // out. For example, three listed admins with two checked give two ids and a label
                // showing 2.
                mDelMemberIds.clear()
                for (info in mDelMembersRes) {
                    if (info is GroupMemberInfo && info.isSelect) {
                        mDelMemberIds.add(info.account)
                    }
                }
                findViewById<TextView>(R.id.tv_admin_del_group_num).text =
                    "确认(已选" + mDelMemberIds.size + "人)"
            }
        })

        // The click listener above reaches provider through a safe call, so it can be created
        // after the listeners are wired.
        provider = GroupInfoProvider()

        groupMemberAdapter.setEmptyView(emptyDataView)
    }

    /**
     * Each read inflates a new view; the list is passed only for layout parameters and the view is
     * not attached to it.
     */
    val emptyDataView: View
        get() = LayoutInflater.from(context).inflate(
            R.layout.base_empty,
            findViewById(R.id.rv_group_members), false
        )

    override fun getTitleBar(): TitleBarLayout {
        return findViewById<TitleBarLayout>(R.id.group_admin_del_title_bar)!!
    }

    override fun setDataSource(groupInfo: GroupInfo) {
        Log.d(TAG, "forwardDeleteGroupAdmin--setDataSource-----")
        mGroupInfo = groupInfo
        // Cleared before the asynchronous load so that a repeat call does not duplicate rows.
        this.mGroupMembers.clear()
        provider?.loadGroupInfo(groupInfo)
        provider?.loadGroupMembers(groupInfo.id, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                TUIKitLog.d(TAG, "loadGroupAdminMembers=" + Gson().toJson(provider?.groupMembers))
                // Only members with role 300 are listed
                provider?.groupMembers!!.forEach { item ->
                    if (item.memberType == TIMGroupMemberRoleType.TIM_GROUP_MEMBER_ROLE_ADMIN) {
                        // Switches the item to the check row type so the adapter renders it as
                        // selectable.
                        item.setItemType(GroupMemberAdapter.vh_Group_Member_Check)
                        mGroupMembers.add(item)
                    }
                }

                groupMemberAdapter.setList(mGroupMembers)
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
                // The error is only logged, and the list stays as it was.
                TUIKitLog.d(TAG, "errCode=$errCode---errMsg=$errMsg")
            }
        })
    }

    override fun setParentLayout(parent: Any) {
        // The parent is stored here without being used elsewhere in this class.
        mParentLayout = parent
    }

    companion object {
        private val TAG = GroupAdminDelLayout::class.java.simpleName
    }
}
