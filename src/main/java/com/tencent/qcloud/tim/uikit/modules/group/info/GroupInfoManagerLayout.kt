/*
 * A group-management screen that shows a group's join type, its mute-all switch and up to four
 * admin avatars, and routes taps to edit, authority and admin pages. Data flows in through
 * setGroupId, which asks GroupInfoProvider to load the group and then hands the result to
 * setGroupInfo to fill the views. mGroupInfo is the shared state that onClick needs: every tap is
 * ignored until setGroupInfo has stored a group. Join-type and mute-all changes are sent back
 * through the same provider, and join-type changes are also reported to the optional
 * IGroupSetCallBack.
 */
package com.tencent.qcloud.tim.uikit.modules.group.info

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.tencent.imsdk.TIMGroupMemberRoleType
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.LineControllerView
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.group.interfaces.IGroupSetCallBack
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter
import com.tencent.qcloud.tim.uikit.modules.group.member.PopMenuInfo
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

/**
 * Call setRouter before the user can tap, since each navigation branch in onClick does nothing
 * when the router is null.
 */
class GroupInfoManagerLayout : LinearLayout, View.OnClickListener {
    companion object {
        private val TAG = GroupInfoManagerLayout::class.java.simpleName
    }

    private var mMemberAdapter: GroupAvatarAdapter<GroupMemberInfo?>? = null
    private var iGroupMemberRouter: IGroupMemberRouter? = null
    private var iGroupSetCallBack: IGroupSetCallBack? = null

    fun setIGroupSetCallBack(iGroupSetCallBack: IGroupSetCallBack?) {
        this.iGroupSetCallBack = iGroupSetCallBack
    }

    internal lateinit var mProvider: GroupInfoProvider
    private var mGroupInfo: GroupInfo? = null
    internal val mJoinTypes = ArrayList<String>()
    /**
     * Set only while onError undoes the mute switch, so the check listener skips that programmatic
     * change instead of sending a second modify request.
     */
    private var mMuteReverting = false
    /**
     * Rebuilt on every setGroupInfo call and handed to the avatar adapter, so callers reading it
     * see the last group shown.
     */
    var adminMembers: MutableList<GroupMemberInfo?> = ArrayList()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * The provider is created at the end of this method, before any listener can fire, so the
     * lateinit mProvider is always set by the time it is used.
     */
    private fun init() {
        inflate(context, R.layout.group_info_manager_layout, this)
        findViewById<LineControllerView>(R.id.lcv_edit_info).setOnClickListener(this)
        findViewById<LineControllerView>(R.id.lcv_join_type).setOnClickListener(this)

        //加入群方式
        val jionTypes = resources.getStringArray(R.array.group_join_type)
        // The array order matters: a group's joinType is used as an index into this list, and a
        // menu position is sent back as the new join type.
        mJoinTypes.addAll(listOf(*jionTypes))

        //全员禁言
        findViewById<LineControllerView>(R.id.lcv_all_mute).setBottomDesc("启用后，仅群主或群管理员可以发言")
        // The switch changes first and the request follows; on failure the switch is put back to
        // its old state without a new request.
        findViewById<LineControllerView>(R.id.lcv_all_mute).setCheckListener { buttonView, isChecked ->
            if (mMuteReverting) return@setCheckListener
            TUIKitLog.d("全员禁言", "isChecked=$isChecked")
            // 38: modify type for "mute all"
            mProvider.modifyGroupInfo(isChecked, 38, object : IUIKitCallBack {
                override fun onError(module: String, code: Int, desc: String) {
                    TUIKitLog.d("全员禁言", "onError--fail :$code=$desc\"")
                    mMuteReverting = true
                    findViewById<LineControllerView>(R.id.lcv_all_mute).setChecked(!isChecked)
                    mMuteReverting = false
                    ToastUtil.toastLongMessage(desc)
                }

                override fun onSuccess(data: Any?) {
                    TUIKitLog.d("全员禁言", "onSuccess=" + data.toString())
                }
            })
        }

        //设置管理员
        findViewById<LinearLayout>(R.id.ll_group_admin).setOnClickListener(this)
        //权限管理
        findViewById<LineControllerView>(R.id.lcv_group_authority).setOnClickListener(this)

        mMemberAdapter = GroupAvatarAdapter<GroupMemberInfo?>(R.layout.vh_group_member_avatar)
        findViewById<RecyclerView>(R.id.rv_group_members).adapter = mMemberAdapter
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.rv_group_members).layoutManager = layoutManager
        mProvider = GroupInfoProvider()
    }

    val titleBar: TitleBarLayout get() {
        return findViewById<TitleBarLayout>(R.id.group_info_manager_title_bar)
    }

    override fun onClick(v: View) {
        // Taps do nothing except log an error until setGroupInfo has stored a group.
        val checkGroupInfo = mGroupInfo ?: run {
            TUIKitLog.e(TAG, "mGroupInfo is NULL")
            return
        }
        when (v.id) {
            R.id.lcv_edit_info -> iGroupMemberRouter?.forwardGroupInfoSet(checkGroupInfo)
            R.id.lcv_group_authority -> iGroupMemberRouter?.forwardGroupManagerAuthority(checkGroupInfo)
            R.id.ll_group_admin -> iGroupMemberRouter?.forwardGroupAdmin(checkGroupInfo)
            R.id.lcv_join_type -> {
                val lcv = findViewById<LineControllerView>(R.id.lcv_join_type)
                // When the displayed join type equals this literal, a toast is shown and no menu
                // opens, so this join type cannot be changed here.
                if (lcv.content == "聊天室") {
                    ToastUtil.toastLongMessage("加入聊天室为自动审批，暂不支持修改")
                    return
                }
                val popPostions = ArrayList<PopMenuInfo>()
                for (item in mJoinTypes) {
                    val info = PopMenuInfo()
                    info.title = item
                    info._itemType = GroupMemberAdapter.vh_Group_Pop_menu
                    popPostions.add(info)
                }
                // The chosen menu position is used directly as the new join type, for example
                // position 1 sends 1 and shows mJoinTypes[1] once the request succeeds.
                val popWindow = PopWindowUtil.buildListPopMenu(context, popPostions, OnItemClickListener { adapter, view, position ->
                    val info = adapter.data[position] as PopMenuInfo
                    // 3: modify type for the join option
                    mProvider.modifyGroupInfo(position, 3, object : IUIKitCallBack {
                        // On failure only a log line is written; the row keeps its old text
                        // because it is updated only in onSuccess.
                        override fun onError(module: String, code: Int, desc: String) {
                            TUIKitLog.d("修改加群方式", "onError--fail :$code=$desc\"")
                        }


                        override fun onSuccess(data: Any?) {
                            findViewById<LineControllerView>(R.id.lcv_join_type).setContent(mJoinTypes[position])
                            TUIKitLog.d("修改加群方式", "onSuccess=$position")
                            iGroupSetCallBack?.editGroupSucess(3, position)
                        }
                    })
                })
                popWindow?.show()
            }
        }
    }

    fun setGroupId(groupId: String?) {
        // The result is assumed to be a GroupInfo; any other type throws a ClassCastException in
        // onSuccess.
        mProvider.loadGroupInfo(groupId,object :IUIKitCallBack{
            // On a load error the layout keeps whatever it showed before.
            override fun onError(module: String, code: Int, desc: String) {
                TUIKitLog.e(TAG, "loadGroupInfo onError :$code=$desc")
                ToastUtil.toastLongMessage(desc)
            }

            override fun onSuccess(data: Any?) {
                val groupInfo = data as GroupInfo
                setGroupInfo(groupInfo)
            }
        })


    }

    fun setGroupInfo(groupInfo: GroupInfo?) {
        // A null group is ignored, which leaves the previous group and views in place.
        if (groupInfo == null) return

        mGroupInfo = groupInfo
        val gson = Gson()
        TUIKitLog.d(TAG, "loadGroupAdminMembers=" + gson.toJson(groupInfo));

        //加群方式
        val lcvJoinType = findViewById<LineControllerView>(R.id.lcv_join_type)
        // joinType must be a valid index into mJoinTypes, otherwise this line throws.
        lcvJoinType.setContent(mJoinTypes[groupInfo.joinType])
        //全员禁言
        val lcvAllMute = findViewById<LineControllerView>(R.id.lcv_all_mute)
        lcvAllMute.setChecked(groupInfo.isSilenceAll)

        // Admins come from the provider's current member list, not from groupInfo, so calling this
        // method directly shows whatever members the provider holds at that time.
        val allGroupMembers = mProvider.groupMembers
        adminMembers.clear()
        //管理员 (member type 300)
        for (info in allGroupMembers) {
            // The size check runs before each add, so sizes 0 to 3 pass and at most four admins
            // are listed; a fifth admin sees size 4 and is skipped.
            if (info.memberType == TIMGroupMemberRoleType.TIM_GROUP_MEMBER_ROLE_ADMIN
                && adminMembers.size <= 3
            ) {
                info.setItemType(GroupMemberAdapter.vh_Group_Admin)
                adminMembers.add(info)
            }
        }
        // Safe to force-unwrap because init always creates the adapter.
        mMemberAdapter!!.setList(adminMembers)

        //只有群主能够编辑群信息
        if (groupInfo.isOwner) {
            // Only the owner sees the admin row, its divider and the authority row; everyone else
            // has them hidden with GONE so they take no space.
            findViewById<LinearLayout>(R.id.ll_group_admin_line).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.lcv_group_authority).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.ll_group_admin).visibility = VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_group_admin_line).visibility = GONE
            findViewById<LineControllerView>(R.id.lcv_group_authority).visibility = GONE
            findViewById<LinearLayout>(R.id.ll_group_admin).visibility = GONE
        }
    }

    /**
     * Pass null to turn off navigation from this screen.
     */
    fun setRouter(router: IGroupMemberRouter?) {
        iGroupMemberRouter = router
    }

}
