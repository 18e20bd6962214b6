/*
 * Provides a contact picker view that collects chosen contacts and creates a private group chat
 * from them. Ticking or unticking a row in group_invite_member_list updates mInviteMembers, which
 * feeds both the horizontal avatar strip and the confirm button's count. Tapping an avatar scrolls
 * the list to that contact. Text in the search bar narrows the list by nickname, and clearing it
 * reloads the list and re-marks the selections. The confirm button turns mInviteMembers into
 * GroupMemberInfo entries, builds a GroupInfo named after up to three of them, hands it to
 * GroupChatManagerKit and reports the new chat through the IMLayoutCallBackAny.
 */
package com.tencent.qcloud.tim.uikit.modules.group.member

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fondesa.recyclerviewdivider.dividerBuilder
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.ContainsEmojiEditText
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupAvatarAdapter
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.interfaces.IMLayoutCallBackAny
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

import kotlinx.android.synthetic.main.user_member_invite_layout.view.*

class UserMemberInviteLayout : LinearLayout {
    companion object {
        @JvmField
        val TAG = UserMemberInviteLayout::class.java.simpleName
    }

    // Only its id is read, as the second argument to loadDataSource, so it must be set before
    // initFriendData or before the search text is cleared.
    private var chatInfo: ChatInfo? = null

    fun setChatInfo(chatInfo: ChatInfo?) {
        this.chatInfo = chatInfo
    }

    private var mParentLayout: Any? = null

    var curContactItemBean: ContactItemBean? = null
    // Shows the selected contacts as a horizontal avatar row; its list is replaced with
    // mInviteMembers on every selection change.
    var avatarAdapter = GroupAvatarAdapter<ContactItemBean>(R.layout.vh_group_member_avatar)
    // Receives the new group's ChatInfo once creation succeeds; it is cleared after that call, so
    // finish fires at most once per instance.
    private var iMLayoutCallBack: IMLayoutCallBackAny? = null

    fun setIMLayoutCallBack(iMLayoutCallBack: IMLayoutCallBackAny?) {
        this.iMLayoutCallBack = iMLayoutCallBack
    }

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        View.inflate(context, R.layout.user_member_invite_layout, this)
        // The right-hand group of the title bar is hidden, leaving only the centred title.
        user_member_invite_title_bar.setTitle("选择联系人", ITitleBarLayout.POSITION.MIDDLE)
        user_member_invite_title_bar.rightGroup.visibility = View.GONE
        var linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        rv_select_user_avatar.layoutManager = linearLayoutManager
        rv_select_user_avatar.adapter = avatarAdapter

        // The divider adds 15 dp insets at both ends and a 9 dp white gap between avatars.
        val builder = context!!.dividerBuilder()
        builder.insets(
            ScreenUtil.getPxByDp(15f), ScreenUtil.getPxByDp(15f)
        )
        builder.color(resources.getColor(R.color.white))
        builder.size(
            ScreenUtil.getPxByDp(9f),
            0
        )
        builder.build()
            .addTo(rv_select_user_avatar)

        tv_invite_group_num.setOnClickListener {
            // Ignores taps while a create request is pending; the flag is reset only in onError,
            // so after success further taps do nothing.
            if (mCreating) {
                return@setOnClickListener
            }
            var list: MutableList<GroupMemberInfo> = mutableListOf()

            // A contact held as filterBean by the list is added to the invite list if no entry
            // with the same id is already there.
            if (group_invite_member_list.filterBean != null && mInviteMembers.none { it.id == group_invite_member_list.filterBean.id }) {
                mInviteMembers.add(group_invite_member_list.filterBean)
            }
            for (mInviteMember in mInviteMembers) {
                var groupMemberInfo = GroupMemberInfo()
                groupMemberInfo.account = mInviteMember.id
                groupMemberInfo.iconUrl = mInviteMember.avatarurl
                groupMemberInfo.nameCard = mInviteMember.nickname
                list.add(groupMemberInfo)
            }
            val groupInfo = GroupInfo()
            var listShow = ArrayList<CharSequence>()
            // Collects display names for at most three members, falling back from name card to the
            // friend's nickname to the account id when a value is empty or the friend is not
            // found.
            for (i in 0 until list.size) {
                var showName = list[i].nameCard
                if (showName.isNullOrEmpty()) {
                    var findFriend = ImAppUtil.findFriend(list[i].account)
                    showName = if (findFriend != null) {
                        if (findFriend.nickName.isNotEmpty()) {
                            findFriend.nickName
                        } else {
                            list[i].account
                        }
                    } else {
                        list[i].account
                    }
                }
                listShow.add(showName)
                if (listShow.size >= 3) {
                    break
                }
            }
            var showName = listShow.joinToString("、")
            // Long names are cut: "Alice、Bob、Carol" has 15 characters, over 10, so it becomes its
            // first 6 characters plus "...", giving "Alice、...".
            if (showName.length > 10) {
                showName = "${showName.substring(0, 6)}..."
            }
            groupInfo.owner = TIMManager.getInstance().loginUser
            groupInfo.chatName = showName
            groupInfo.groupName = showName
            groupInfo.memberDetails = list
            // createGroupId must be set through setCreateGroupId before confirming, since it
            // becomes the new group's id.
            groupInfo.id = createGroupId
            groupInfo.groupType = "Private"
            groupInfo.maxMemberNum = 20
            mCreating = true
            GroupChatManagerKit.createGroupChat(
                groupInfo,
                object : IUIKitCallBack {
                    override fun onError(module: String, errCode: Int, errMsg: String) {
                        mCreating = false
                        Log.d(TAG, "createGroupChat fail:$errCode=$errMsg")
                        // Two specific error codes map to fixed messages; any other code is shown
                        // together with its code and message.
                        ToastUtil.toastLongMessage(if (errCode == 10019) "请求的用户帐号不存在" else if (errCode == 10004) "群成员已达上限" else "邀请成员失败:$errCode=$errMsg")
                    }

                    override fun onSuccess(data: Any?) {
                        val chatInfo = ChatInfo()
                        chatInfo.type = TIMConversationType.Group
                        // The id reported by the create call becomes the conversation id of the
                        // ChatInfo handed to finish.
                        chatInfo.id = data.toString()
                        chatInfo.chatName = groupInfo.groupName
                        // The selection list is cleared here, but the avatar adapter and confirm
                        // label are not refreshed until the next selection change.
                        mInviteMembers.clear()
                        if (iMLayoutCallBack != null) {
                            iMLayoutCallBack?.finish(chatInfo)
                            iMLayoutCallBack = null
                        }
                    }
                })
        }
        avatarAdapter.setOnItemClickListener { adapter, view, position ->
            var item = adapter.getItem(position) as ContactItemBean
            // Finds the tapped contact in the list by id and scrolls to its first match; nothing
            // happens when no row matches.
            for (i in 0 until group_invite_member_list.groupData.size) {
                if ((group_invite_member_list.groupData[i] as ContactItemBean).id == item.id) {
                    group_invite_member_list.scorllSelectPosition(i)
                    return@setOnItemClickListener
                }
            }
        }
        group_invite_member_list.setOnSelectChangeListener(object :
            ContactListView.OnSelectChangedListener {
            override fun onSelectChanged(bean: ContactItemBean?, isSelected: Boolean) {
                if (isSelected) {
                    // A selected bean is assumed non-null; removal relies on the bean's equality,
                    // so it only succeeds when the same object or an equal one is passed.
                    mInviteMembers.add(bean!!)
                } else {
                    mInviteMembers.remove(bean)
                }
                avatarAdapter.setList(mInviteMembers)
                // The confirm button is visible only while at least one contact is selected and
                // its label shows the current count.
                if (mInviteMembers.isNotEmpty()) {
                    tv_invite_group_num.visibility = View.VISIBLE
                    tv_invite_group_num.text = "确认(已选${mInviteMembers.size}人)"
                } else {
                    tv_invite_group_num.visibility = View.GONE
                    tv_invite_group_num.text = "确认(已选0人)"
                }
            }
        })

        stl_invite.hideSoftInput()
        // The search action on the keyboard only hides the keyboard; filtering happens as the text
        // changes.
        stl_invite.ceetEt.setEditTextSearchListener { stl_invite.hideSoftInput() }
        stl_invite.setCettTextChildChangeListener(object :
            ContainsEmojiEditText.TextChildChangeListener {
            override fun onTextChanged() {
            }

            override fun afterTextChanged(editable: Editable) {
                var mFilterGroupData: MutableList<ContactItemBean> = arrayListOf()
                var s: CharSequence = editable.toString()
                // Non-empty text keeps only contacts whose nickname contains it, case-sensitively,
                // and replaces the list's data with that subset.
                if (s.isNotEmpty()) {
                    for (contactItemBean in group_invite_member_list.groupData) {
                        if (contactItemBean.nickname.contains(s)) {
                            mFilterGroupData.add(contactItemBean)
                        }
                    }
                    group_invite_member_list.setDataSource(mFilterGroupData)
                } else {
                    // Empty text reloads the full list, then after 200 ms marks every contact
                    // whose id is in mInviteMembers as selected and refreshes the adapter, so
                    // earlier picks show as ticked again.
                    group_invite_member_list.loadDataSource(1, chatInfo?.id)
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            for (contactItemBean in mInviteMembers) {
                                for (j in 0 until group_invite_member_list.groupData.size) {
                                    if (contactItemBean.id == (group_invite_member_list.groupData[j] as ContactItemBean).id) {
                                        (group_invite_member_list.groupData[j] as ContactItemBean).setSelected(
                                            true
                                        )
                                    }
                                }
                            }
                            group_invite_member_list.adapter.notifyDataSetChanged()
                        }
                    }, 200)
                }
            }
        })
    }

    val titleBar: TitleBarLayout get() {
        return user_member_invite_title_bar!!
    }

    // Ordered list of chosen contacts shared by the selection listener, the avatar row and the
    // confirm handler.
    private var mInviteMembers: MutableList<ContactItemBean> = mutableListOf()

    var mCreating = false
    private var createGroupId = ""

    fun setCreateGroupId(createGroupId: String) {
        this.createGroupId = createGroupId
    }

    /**
     * init the data source
     */
    fun initFriendData() {
        // Loads the contact list using chatInfo's id as read at call time, so setChatInfo must
        // come first.
        group_invite_member_list.loadDataSource(1, chatInfo?.id)
    }
}
