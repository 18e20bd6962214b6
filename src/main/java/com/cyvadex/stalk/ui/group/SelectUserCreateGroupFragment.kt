/*
 * Lets the user pick friends from a ContactListView and create a private group with them. Each
 * selection change updates `members`, then mirrors it into the horizontal avatar list and the
 * count on the confirm button. initData ends by asking the presenter for a "Private" group id, and
 * showGroupId stores the result in groupId. The confirm click copies that groupId into the
 * GroupInfo, so a click before the reply arrives sends groupId's initial value. The `creating`
 * flag blocks repeat clicks while createGroupChat is pending. On success the new group's chat
 * opens and this activity finishes.
 */
package com.cyvadex.stalk.ui.group

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.adapter2.GroupMemberAdapter2
import com.cyvadex.stalk.application.BaseApplication
import com.cyvadex.stalk.contract2.GroupIdView
import com.cyvadex.stalk.di.component.DaggerSelectUserCreateGroupComponent
import com.cyvadex.stalk.module.SelectUserCreateGroupModule
import com.cyvadex.stalk.mvp.http.entity.GroupIdBean
import com.cyvadex.stalk.mvp.presenter.SelectUserCreateGroupPresenter
import com.cyvadex.stalk.mvp.ui.activity.chat.ChatActivity
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class SelectUserCreateGroupFragment : BaseFragment<SelectUserCreateGroupPresenter>(), GroupIdView {

    /**
     * Selected members in the order they were picked; the group owner is not included here.
     */
    private val members = ArrayList<GroupMemberInfo>()
    var avatarAdapter = GroupMemberAdapter2(R.layout.group_member_item)
        private set
    var groupId = ""
        private set

    /**
     * Set just before createGroupChat and cleared only in onError, so while a request is in
     * flight, further confirm clicks do nothing.
     */
    var creating = false

    companion object {}

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view =
            inflater.inflate(R.layout.fragment_select_user_create_group, container, false)
        return view
    }

    override fun initData(savedInstanceState: Bundle?) {

        requireView().findViewById<RecyclerView>(R.id.rv_select_user_avatar).adapter =
            avatarAdapter
        val layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        requireView().findViewById<RecyclerView>(R.id.rv_select_user_avatar).layoutManager = layoutManager

        // Adds 15dp transparent gaps between avatars, including before the first one and after the
        // last.
        val dividerBuilder = activity!!.dividerBuilder()
        dividerBuilder.insets(ScreenUtil.getPxByDp(15f), ScreenUtil.getPxByDp(15f))
        dividerBuilder.color(resources.getColor(R.color.transparent))
        dividerBuilder.size(ScreenUtil.getPxByDp(15f), 0)
        dividerBuilder.showFirstDivider()
        dividerBuilder.showLastDivider()
        dividerBuilder.build().addTo(requireView().findViewById<RecyclerView>(R.id.rv_select_user_avatar))


        requireView().findViewById<ContactListView>(R.id.clv_member_list).loadDataSource(ContactListView.DataSource.FRIEND_LIST)

        requireView().findViewById<ContactListView>(R.id.clv_member_list).setOnSelectChangeListener(object :
            ContactListView.OnSelectChangedListener {
            override fun onSelectChanged(data: ContactItemBean?, isSelected: Boolean) {
                if (isSelected) {
                    val member = GroupMemberInfo()
                    member.account = data!!.id
                    member.iconUrl = data.avatarurl
                    member.nameCard = data.nickname
                    members.add(member)
                } else {
                    // Walks backwards so removeAt does not shift indices still to be visited; this
                    // removes every entry whose account matches the deselected id.
                    for (i in members.indices.reversed()) {
                        val it = members[i]
                        if (it.account == data!!.id) {
                            members.removeAt(i)
                        }
                    }
                }
                avatarAdapter.setList(members)
                // Button text reads "确认(已选N人)", where N is the current member count.
                requireView().findViewById<TextView>(R.id.tv_create_group_num).text = "确认(已选" + members.size + "人)"
            }
        })
        avatarAdapter.setOnItemClickListener(AvatarClickListener)
        requireView().findViewById<TextView>(R.id.tv_create_group_num).setOnClickListener {//点击创建
            // The +1 counts the owner, so at most 19 members can be selected; with 20 selected, 21
            // > 20 and creation is refused.
            if (members.size + 1 > 20) {
                ToastUtil.toastShortMessage("群组人数最多为20人")
                return@setOnClickListener
            }
            if (members.size == 0) {
                ToastUtil.toastShortMessage("请选择群组成员")
                return@setOnClickListener
            }
            if (creating) {
                return@setOnClickListener
            }
            val groupInfo = GroupInfo()
            val nameArray = ArrayList<CharSequence>()
            // Builds a name for each of the first three members at most, using the name card
            // first, then the friend's nickname, then the account.
            for (i in members.indices) {
                var name = members[i].nameCard
                if (name.isNullOrEmpty()) {
                    val friend = ImAppUtil.findFriend(members[i].account)
                    if (friend != null) {
                        name = if (friend.nickName.isNotEmpty()) {
                            friend.nickName
                        } else {
                            members[i].account
                        }
                    } else {
                        name = members[i].account
                    }
                }
                nameArray.add(name)
                if (nameArray.size >= 3) {
                    break
                }
            }
            // Example: names joined into a 12-character string become its first 7 characters plus
            // "...", giving 10 characters. Strings of 10 characters or fewer are kept whole.
            var groupName = nameArray.joinToString("、")
            if (groupName.length > 10) {
                groupName = groupName.substring(0, 7) + "..."
            }

            // The group name is used as both the chat name and the group name; the member cap of
            // 20 matches the check above.
            groupInfo.owner = TIMManager.getInstance().loginUser//设置群主
            groupInfo.chatName = groupName
            groupInfo.groupName = groupName
            groupInfo.setMemberDetails(members)
            groupInfo.id = groupId
            groupInfo.setGroupType("Private")
            groupInfo.maxMemberNum = 20
            creating = true
            GroupChatManagerKit.createGroupChat(groupInfo, object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    val chatInfo = ChatInfo()
                    chatInfo.type = TIMConversationType.Group
                    // The id of the created group is taken from the callback's data via toString.
                    chatInfo.id = data.toString()
                    chatInfo.chatName = groupInfo.groupName
                    // Starting from the application context rather than an activity requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    val intent = Intent(BaseApplication.d(), ChatActivity::class.java)
                    intent.putExtra("chatInfo", chatInfo)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    BaseApplication.d().startActivity(intent)
                    activity?.finish()
                }

                override fun onError(module: String, errCode: Int, errMsg: String) {
                    creating = false
                }
            })
        }
        // Skipped silently if injection left mPresenter null; the reply comes back through
        // showGroupId.
        mPresenter?.requestGroupId("Private")


    }


    override fun setupFragmentComponent(appComponent: AppComponent) {
        //提供设置依赖的方法
        DaggerSelectUserCreateGroupComponent
            .builder()
            .appComponent(appComponent)
            .selectUserCreateGroupModule(SelectUserCreateGroupModule(this))
            .build()
            .inject(this)
    }

    /**
     * Overwrites any earlier id; later confirm clicks use this value.
     */
    override fun showGroupId(bean: GroupIdBean) {
        groupId = bean.group_id


    }


    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)

    }

    override fun showLoading() {
    }


    override fun hideLoading() {
    }


    override fun killMyself() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (arguments != null) {
            if ((arguments as Bundle).getSerializable("chatInfo") != null) {
                val chatInfo = (arguments as Bundle).getSerializable("chatInfo") as ChatInfo
            }
        }
    }

    //头像点击事件
    private object AvatarClickListener : OnItemClickListener {
        /**
         * Casts the adapter item at the clicked position to GroupMemberInfo and shows its account
         * in a long toast.
         */
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val data = adapter.data
            val clickEntity = data[position] as GroupMemberInfo
            ToastUtil.toastLongMessage("用户头像点击=" + clickEntity.account)
        }
    }
}
