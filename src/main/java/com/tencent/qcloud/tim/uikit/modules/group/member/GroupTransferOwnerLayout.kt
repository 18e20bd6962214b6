/*
 * Lists a group's members, leaving out the owner, and lets the user pick one to take over as
 * owner. init inflates the view and sets up the search box, the click handler and the dividers.
 * setDataSource passes the group to provider and fills allMembers and the adapter. The search box
 * filters allMembers into the adapter. A click looks up the member's display name and shows a
 * confirm dialog. On confirm, provider.transferGroupOwner runs; on success the layout tells
 * iGroupSetCallBack, then closes through iMLayoutCallBack.
 */
package com.tencent.qcloud.tim.uikit.modules.group.member

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMGroupMemberRoleType
import com.tencent.imsdk.TIMUserProfile
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.component.ContainsEmojiEditText
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog
import com.tencent.qcloud.tim.uikit.component.layout.SearchTopLayout
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupMemberAdapter
import com.tencent.qcloud.tim.uikit.modules.group.interfaces.IGroupMemberLayout
import com.tencent.qcloud.tim.uikit.modules.group.interfaces.IGroupSetCallBack
import com.tencent.qcloud.tim.uikit.modules.group.interfaces.IMLayoutCallBack
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class GroupTransferOwnerLayout : LinearLayout, IGroupMemberLayout {
    private val TAG = GroupTransferOwnerLayout::class.java.simpleName
    /**
     * Host hook behind finish(); while it is null, finish() does nothing and the screen stays open
     * after a successful transfer.
     */
    private var iMLayoutCallBack: IMLayoutCallBack? = null

    fun setIMLayoutCallBack(iMLayoutCallBack: IMLayoutCallBack?) {
        this.iMLayoutCallBack = iMLayoutCallBack
    }
    private var mGroupMemberManager: IGroupMemberRouter? = null
    private var mGroupInfo: GroupInfo? = null
    private var mAdapter: GroupMemberAdapter? = null
    private var mParentLayout: Any? = null
    private var mDialog: AlertDialog? = null
    /**
     * Full list of transfer candidates. Search shows subsets of it and puts it back when the box
     * is cleared. setDataSource appends to it rather than replacing it.
     */
    var allMembers = mutableListOf<MultiItemEntity>()
    /**
     * Handles both the group load in setDataSource and the ownership transfer on confirm.
     */
    val provider = GroupInfoProvider()
    /**
     * Told of a successful transfer with code 41 and the new owner's account.
     */
    private var iGroupSetCallBack: IGroupSetCallBack? = null

    fun setIGroupSetCallBack(iGroupSetCallBack: IGroupSetCallBack?) {
        this.iGroupSetCallBack = iGroupSetCallBack
    }


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Called only after a successful transfer, so the host closes the screen once ownership has
     * moved.
     */
    fun finish() {
        iMLayoutCallBack?.finish()
    }

    private fun init() {
        // Reuses group_member_all_layout, then retitles it and hides the title bar's right group
        // so no action button shows.
        inflate(context, R.layout.group_member_all_layout, this)
        val layout = findViewById<TitleBarLayout>(R.id.group_member_all_title_bar)
        layout.setTitle(resources.getString(R.string.group_transfer_owner), ITitleBarLayout.POSITION.MIDDLE)
        val right = findViewById<TitleBarLayout>(R.id.group_member_all_title_bar).rightGroup
        right.visibility = GONE

        // Starts empty; rows appear only once setDataSource calls setList.
        mAdapter = GroupMemberAdapter(mutableListOf<MultiItemEntity>())
        findViewById<SearchTopLayout>(R.id.stl_group_member).setCettTextChildChangeListener(object : ContainsEmojiEditText.TextChildChangeListener {
            override fun onTextChanged() {

            }

            override fun afterTextChanged(editable: Editable) {
                val key = editable.toString()
                var search = mutableListOf<MultiItemEntity>()
                // The match is a case-sensitive substring test on the name card. It reads
                // allMembers, so setDataSource must run before any text is typed.
                if (key.isNotEmpty()) {
                    allMembers.filterIsInstance<GroupMemberInfo>().forEach {
                        val userName = it.getDetail().getNameCard()
                        // For example, with name cards Alice and alex, the key al matches only
                        // alex.
                        if (userName.contains(key)) {
                            // Keeps the transfer row view type on each match so the adapter draws
                            // it the same way as in the full list.
                            it.setItemType(GroupMemberAdapter.vh_Group_Transfe_owner)
                            search.add(it)
                        }
                    }
                    mAdapter?.setList(search)
                } else {
                    mAdapter?.setList(allMembers)
                }
            }
        })

        val rvMembers = findViewById<RecyclerView>(R.id.rv_group_all_members)
        rvMembers.layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_group_all_members).adapter = mAdapter

        mAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // position indexes the adapter's current list, so a click on a filtered result
                // picks the member shown, not the one at that index in allMembers.
                val groupMemberInfo = adapter.data[position] as GroupMemberInfo
                Log.d("GroupTransferOwner","groupMemberInfo=${Gson().toJson(groupMemberInfo)}")

                var userName = groupMemberInfo.account
                // The name in the dialog falls back to the account when the profile lookup returns
                // null or the nickname is empty.
                val friendProfile: TIMUserProfile? = TIMFriendshipManager.getInstance().queryUserProfile(groupMemberInfo.account)
                if (friendProfile != null) {
                    userName = if (friendProfile.nickName.isNotEmpty()) friendProfile.nickName else  groupMemberInfo.account
                }
                // The dialog closes on back or an outside tap. Only the positive button starts the
                // transfer; the negative handler is empty.
                TUIKitDialog(context)
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("转让群")
                        .setContext("转让给【${userName}】后，你将失去群主身份，无法恢复，请确认是否转让")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定",
                                object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        // Only the member's account is sent. On error the failure
                                        // is only logged, so the user sees no toast and the screen
                                        // stays open.
                                        provider.transferGroupOwner(groupMemberInfo.account, object : IUIKitCallBack {
                                            override fun onSuccess(data: Any?) {
                                                Log.d("transferGroupOwner", "--transferGroupOwner----data=${data}")
                                                ToastUtil.toastShortMessage("转让成功")
                                                // The host is told before finish() so it can act on
                                                // the new owner first.
                                                iGroupSetCallBack?.editGroupSucess(41, groupMemberInfo.account)
                                                finish()
                                            }

                                            override fun onError(module: String, errCode: Int, errMsg: String) {
                                                Log.d("transferGroupOwner", "--转让群主-onError----${errCode}=${errMsg}")
                                            }

                                        })
                                    }
                                }
                        ).setNegativeButton("取消") {

                        }
                        .show()

            }

        })
        // Rows get 1 px lines, inset 72 dp at the start and 0 at the end. Size unit 0 is pixels.
        val builder = context.dividerBuilder()
        builder.insets(ScreenUtil.getPxByDp(72f), 0)
        builder.color(resources.getColor(R.color.line))
        builder.size(1, 0)
        val divider = builder.build()
        divider.addTo(findViewById<RecyclerView>(R.id.rv_group_all_members))
    }

    override fun getTitleBar(): TitleBarLayout {
        return findViewById<TitleBarLayout>(R.id.group_member_all_title_bar)!!
    }

    /**
     * Must be called before the search box is used, since the search reads allMembers.
     */
    override fun setDataSource(groupInfo: GroupInfo) {
        mGroupInfo = groupInfo
        // transferGroupOwner later receives only an account, so the group goes to provider here
        // before any confirm can happen.
        provider.loadGroupInfo(groupInfo)
        // member type 400 is the current owner, who can't be a transfer target
        groupInfo.memberDetails.forEach {
            // For example, a group of an owner plus three members yields three rows.
            if(!(it.memberType == TIMGroupMemberRoleType.TIM_GROUP_MEMBER_ROLE_OWNER)){
                it.setItemType(GroupMemberAdapter.vh_Group_Transfe_owner)
                allMembers.add(it)
            }
        }
        // mAdapter is assigned in init, which every constructor calls, so the non-null assertion
        // holds after construction.
        mAdapter!!.setList(allMembers)
    }

    override fun setParentLayout(parent: Any) {
        mParentLayout = parent
    }

    fun setRouter(router: IGroupMemberRouter?) {
        mGroupMemberManager = router
    }
}
