/*
 * Shows a group's administrators in a six-column grid, followed by an add tile and a delete tile.
 * setDataSource stores the GroupInfo and asks GroupInfoProvider for the member list. On success,
 * it keeps only members whose role is admin and appends the two action tiles. Tapping a tile
 * passes the stored GroupInfo to the router set through setRouter. Tiles exist only after a
 * successful load, so any tap comes after setDataSource.
 */
package com.tencent.qcloud.tim.uikit.modules.group.member

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMGroupMember
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupMemberAdapter
import com.tencent.qcloud.tim.uikit.modules.group.interfaces.IGroupMemberLayout
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog

class GroupAdminLayout : LinearLayout, IGroupMemberLayout {
    val TAG = "GroupAdminLayout"
    private var mAdapter: GroupMemberAdapter? = null
    private var mGroupMemberManager: IGroupMemberRouter? = null
    private var mGroupInfo: GroupInfo? = null
    private var mProvider: GroupInfoProvider? = null
    /**
     * Rebuilt as a new list on each successful load: admin entries first, then the add tile and
     * the delete tile.
     */
    var adminMembers: MutableList<GroupMemberInfo> = ArrayList()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // Must run before the findViewById calls below, which look up views from this inflated
        // layout.
        inflate(context, R.layout.group_admin_layout, this)
        val titleBarLayout = findViewById<TitleBarLayout>(R.id.group_admin_title_bar)
        titleBarLayout.setTitle(
            resources.getString(R.string.group_members_manager),
            ITitleBarLayout.POSITION.MIDDLE
        )
        titleBarLayout.rightGroup.visibility = GONE

        val addGroupMembers: MutableList<MultiItemEntity> = ArrayList()
        // The adapter starts empty and gets its items later through setList in setDataSource.
        mAdapter = GroupMemberAdapter(addGroupMembers)
        val rvGroupAdmins = findViewById<RecyclerView>(R.id.group_admin_members)
        // Six columns: four admins plus the two tiles fill one row, and five admins make seven
        // items, which wrap onto a second row.
        rvGroupAdmins.layoutManager = GridLayoutManager(context, 6)
        rvGroupAdmins.adapter = mAdapter
        // The item's view type picks the action: the add and delete tiles go to the router, and
        // taps on admin entries do nothing. A null router also makes taps do nothing.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
                    val groupMemberInfo = adapter.data[position] as GroupMemberInfo
                    val viewType = adapter.getItemViewType(position)
                    if (viewType == GroupMemberAdapter.vh_Group_Admin_Add) {
                        if (mGroupMemberManager != null) {
                            // mGroupInfo is set by setDataSource before any tile can exist, so the
                            // non-null assertion holds when a tile is tapped.
                            mGroupMemberManager?.forwardAddGroupAdmin(mGroupInfo!!)
                        }
                    } else if (viewType == GroupMemberAdapter.vh_Group_Admin_Del) {
                        if (mGroupMemberManager != null) {
                            mGroupMemberManager?.forwardDeleteGroupAdmin(
                                mGroupInfo!!
                            )
                        }
                    } else if (viewType == GroupMemberAdapter.vh_Group_Admin) {

                    }
                }

        // A single provider is created here and reused by every setDataSource call.
        mProvider = GroupInfoProvider()
    }

    override fun getTitleBar(): TitleBarLayout {
        return findViewById(R.id.group_admin_title_bar)
    }

    override fun setDataSource(groupInfo: GroupInfo) {
        mGroupInfo = groupInfo
        adminMembers.clear()
        // Group info is loaded first, then members. Only the member callback updates the grid.
        mProvider?.loadGroupInfo(groupInfo)
        mProvider?.loadGroupMembers(
            groupInfo.id,
            object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    TUIKitLog.d(TAG, "loadGroupAdminMembers=" + Gson().toJson(mProvider?.groupMembers))
                    adminMembers = ArrayList()
                    // Assumes the provider has filled groupMembers by the time onSuccess fires.
                    // Admins are picked by the SDK's admin role constant and tagged with the admin
                    // view type.
                    for (memberInfo in mProvider?.groupMembers!!) {
                        if (memberInfo.memberType == V2TIMGroupMember.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
                            memberInfo.setItemType(GroupMemberAdapter.vh_Group_Admin)
                            adminMembers.add(memberInfo)
                        }
                    }
                    // These placeholder entries carry no member data and only their item type.
                    // They are added after the admins, so they always sit last. With zero admins,
                    // the grid shows just these two tiles.
                    val addInfo = GroupMemberInfo()
                    addInfo.setItemType(GroupMemberAdapter.vh_Group_Admin_Add)
                    adminMembers.add(addInfo)

                    val deleteInfo = GroupMemberInfo()
                    deleteInfo.setItemType(GroupMemberAdapter.vh_Group_Admin_Del)
                    adminMembers.add(deleteInfo)
                    // Replaces all of the adapter's items with the rebuilt list.
                    mAdapter!!.setList(adminMembers)
                }

                // Failures are only logged, so the grid keeps whatever it showed before.
                override fun onError(module: String, errCode: Int, errMsg: String) {
                    TUIKitLog.d(TAG, "errCode=$errCode---errMsg=$errMsg")
                }
            }
        )
    }

    override fun setParentLayout(parent: Any) {}

    fun setRouter(manager: IGroupMemberRouter?) {
        mGroupMemberManager = manager
    }
}
