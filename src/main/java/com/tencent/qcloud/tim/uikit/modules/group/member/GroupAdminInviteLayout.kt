/*
 * Provides a screen for promoting ordinary group members to admins. setDataSource loads the
 * group's members through a GroupInfoProvider, lists only those with the plain member role as
 * checkable rows and counts existing admins into groupAdminNums. Each selection change reported by
 * groupMemberAdapter rebuilds mCheckGroupMembers and mInviteMemberIds, which feed the horizontal
 * avatar strip and the count on the confirm button. The confirm button checks the admin limit,
 * asks a fresh provider to give the admin role to mInviteMemberIds, reports success to
 * iGroupSetCallBack and closes through iMLayoutCallBack. A search box filters the shown rows by
 * name card or nickname.
 */
package com.tencent.qcloud.tim.uikit.modules.group.member

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.ContainsEmojiEditText
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupAvatarAdapter
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupMemberAdapter
import com.tencent.qcloud.tim.uikit.modules.group.interfaces.IGroupMemberLayout
import com.tencent.qcloud.tim.uikit.modules.group.interfaces.IGroupSetCallBack
import com.tencent.qcloud.tim.uikit.modules.group.interfaces.IMLayoutCallBack
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import kotlinx.android.synthetic.main.group_admin_invite_layout.view.*

class GroupAdminInviteLayout : LinearLayout ,IGroupMemberLayout {

    companion object {
        /**
         * Log tag used by both the role change and the member load.
         */
        val TAG = GroupAdminInviteLayout::class.java.simpleName
    }

    // Created in init and used by setDataSource to load the group info and then its members.
    var provider: GroupInfoProvider? = null
    internal var mGroupInfo: GroupInfo? = null
    private var avatarAdapter =
        GroupAvatarAdapter<GroupMemberInfo>(R.layout.vh_group_member_avatar)


    // Unfiltered list of candidate rows, so clearing the search text can restore every candidate.
    var mGroupMembers: MutableList<GroupMemberInfo> = ArrayList()
    // Selected members shown in the avatar strip, rebuilt from scratch on every selection change.
    var mCheckGroupMembers: MutableList<GroupMemberInfo> = ArrayList()

    // Admins counted at the last load and reset to 0 by setDataSource, then added to the selection
    // size for the limit check.
    var groupAdminNums = 0 //群管理员数量

    // Every constructor calls init() in its body, and Kotlin runs all property initializers first,
    // so groupMemberAdapter and mInviteMemberIds declared further down already exist when init
    // uses them.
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

    private var mParentLayout: Any? = null
    private var iGroupSetCallBack: IGroupSetCallBack? = null

    fun setIGroupSetCallBack(iGroupSetCallBack: IGroupSetCallBack?) {
        this.iGroupSetCallBack = iGroupSetCallBack
    }
    private var iMLayoutCallBack: IMLayoutCallBack? = null

    override fun setParentLayout(parent: Any) {
        this.mParentLayout = parent;
    }

    fun setIMLayoutCallBack(iMLayoutCallBack: IMLayoutCallBack) {
        this.iMLayoutCallBack = iMLayoutCallBack
    }


    // Detaches the selection callback before asking the host to close, so later adapter changes no
    // longer touch this layout; with no iMLayoutCallBack set, nothing closes.
    internal fun finish() {
        groupMemberAdapter.setMSelectCallback(null)
        if (iMLayoutCallBack != null) {
            iMLayoutCallBack?.let {
                it.finish()
            }
        }
    }

    private fun init() {
        View.inflate(context, R.layout.group_admin_invite_layout, this)
        group_admin_invite_title_bar
                .setTitle(
                        resources.getString(R.string.group_manage_add),
                        ITitleBarLayout.POSITION.MIDDLE
                )
        // Hides the right side of the title bar so only the centred title is shown.
        group_admin_invite_title_bar.rightGroup.visibility = View.GONE
        provider = GroupInfoProvider()
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        rv_select_user_avatar.layoutManager = manager
        rv_select_user_avatar.adapter = avatarAdapter
        // Separates avatars with 9dp white gaps, with 15dp insets, including after the last
        // avatar.
        val avatarDividerBuilder = context.dividerBuilder();
        avatarDividerBuilder.insets(ScreenUtil.getPxByDp(15f), ScreenUtil.getPxByDp(15f))
        avatarDividerBuilder.color(resources.getColor(R.color.white))
        avatarDividerBuilder.size(ScreenUtil.getPxByDp(9f), 0)
        avatarDividerBuilder.showLastDivider()
        val avatarDivider = avatarDividerBuilder.build()
        avatarDivider.addTo(rv_select_user_avatar)
        tv_admin_invite_group_num.setOnClickListener(OnClickListener {
            // Example: with 2 existing admins, selecting 2 gives 4, which is over 3, so a toast is
            // shown and no request is sent; selecting 1 gives 3 and goes ahead, and an empty
            // selection also passes.
            if (groupAdminNums + mInviteMemberIds.size > 3 || mInviteMemberIds.size>3) { //群管理最多3个
                ToastUtil.toastShortMessage("群管理员不能超过3个~")
            } else {
                // Relies on mGroupInfo having been set by setDataSource before the click,
                // otherwise the !! throws.
                var groupInfoProvider = GroupInfoProvider()
                groupInfoProvider.loadGroupInfo(mGroupInfo!!);
                groupInfoProvider.modifyGroupMemberRole(
                        mInviteMemberIds,
                        V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN,
                        object : IUIKitCallBack {
                            override fun onSuccess(data: Any?) {
                                Log.d(TAG, "--modifyGroupMemberRole----data=$data")
                              if (iGroupSetCallBack!=null){
                                  // Hands the code 48 and the promoted ids to the set callback
                                  // before the layout closes.
                                  iGroupSetCallBack!!.editGroupSucess(48, mInviteMemberIds)
                              }
                                finish()
                            }

                            override fun onError(
                                    module: String?,
                                    errCode: Int,
                                    errMsg: String?
                            ) {
                                // On failure the error is logged and shown. The layout stays open
                                // and the selection is kept.
                                Log.d(TAG, "添加管理员失败:" + errCode + "=" + errMsg)
                                ToastUtil.toastShortMessage("添加管理员失败:" + errCode + "=" + errMsg)
                            }
                        })
            }
        })
        // Vertical member list with 1px dividers inset 109dp at the start.
        group_admin_invite_member_list!!.adapter = groupMemberAdapter
        group_admin_invite_member_list!!.layoutManager = LinearLayoutManager(context)
        val builder = context.dividerBuilder();
        builder.insets(ScreenUtil.getPxByDp(109f), ScreenUtil.getPxByDp(0f))
        builder.color(resources.getColor(R.color.line))
        builder.size(1, 0)
        val divider = builder.build()
        divider.addTo(group_admin_invite_member_list)
        groupMemberAdapter.setMSelectCallback(object : GroupMemberAdapter.OnSelectChangedListener {
            override fun onSelectChanged(mDelMembersRes: List<GroupMemberInfo>) {
                // Clears both lists and refills them from the list the adapter reports, keeping
                // only rows flagged isSelect, so they mirror the current flags instead of piling
                // up; two checked rows out of five show a count of 2 on the button.
                mCheckGroupMembers.clear();
                mInviteMemberIds.clear();
                for (member in mDelMembersRes) {
                    if (member is GroupMemberInfo && member.isSelect) {
                        mCheckGroupMembers.add(member)
                        mInviteMemberIds.add(member.account)
                    }
                }
                avatarAdapter.setList(mCheckGroupMembers)
                tv_admin_invite_group_num.text =
                        "确认(已选" + mCheckGroupMembers.size + "人)"
            }
        })
        stl_invite.setCettTextChildChangeListener(object : ContainsEmojiEditText.TextChildChangeListener{
            override fun afterTextChanged(editable: Editable) {
                var selectList:MutableList<GroupMemberInfo> = ArrayList<GroupMemberInfo>()
                val content = editable.toString()
                // Matching is a case-sensitive substring test on name card or nickname; any
                // non-empty text replaces the adapter list with the matches, and empty text
                // restores mGroupMembers.
                if (content.length > 0) {
                    for (member in mGroupMembers) {
                        if (member.nameCard.contains(content) || member.nickName.contains(content)) {
                            selectList.add(member)
                        }
                    }
                   groupMemberAdapter.setList(selectList)
                } else {
                    groupMemberAdapter.setList(mGroupMembers)
                }
            }

            override fun onTextChanged() {
            }
        })
        // Shown whenever the adapter list is empty, including when a search matches nobody.
        groupMemberAdapter.setEmptyView(getEmptyDataView())
    }

    var groupMemberAdapter: GroupMemberAdapter = GroupMemberAdapter(ArrayList())

    //需要邀请的人
    internal var mInviteMemberIds: MutableList<String> = ArrayList()


    // Inflated with attach set to false, so the parent lookup only supplies layout params.
    fun getEmptyDataView(): View {
        return LayoutInflater.from(context).inflate(
                R.layout.base_empty,
                findViewById<RecyclerView>(R.id.rv_group_members),
                false
        )
    }

    override fun getTitleBar(): TitleBarLayout = group_admin_invite_title_bar

    // Clears the counters and lists first, and the member list stays empty until the asynchronous
    // load reaches onSuccess.
    override fun setDataSource(groupInfo: GroupInfo) {
        groupAdminNums = 0;
        mGroupInfo = groupInfo
        mGroupMembers.clear()
        mCheckGroupMembers.clear()
        provider?.loadGroupInfo(groupInfo)
        provider?.loadGroupMembers("", object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                TUIKitLog.d(TAG, "loadGroupAdminMembers=" + Gson().toJson(provider?.groupMembers))
                // Admins are counted but not listed, and other roles are neither; for example, an
                // owner, 2 admins and 5 members give 5 checkable rows and groupAdminNums of 2.
                var groupmembers = provider?.groupMembers!!;
                for(member in groupmembers){
                    if (member.memberType == V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER){
                        member.setItemType(GroupMemberAdapter.vh_Group_Member_Check)
                        mGroupMembers.add(member);
                    }
                    if (member.memberType == V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN){
                        groupAdminNums++;
                    }
                }
                groupMemberAdapter.setList(mGroupMembers)
            }

            // A failed load is only logged, so the list stays empty and shows the empty view.
            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                TUIKitLog.d(TAG, "errCode=" + errCode + "---errMsg=" + errMsg)
            }
        })
        return
    }






}
