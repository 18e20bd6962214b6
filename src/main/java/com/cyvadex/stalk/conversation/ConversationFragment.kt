package com.cyvadex.stalk.conversation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.contract2.AddressGroupView
import com.cyvadex.stalk.di.component.DaggerConversationComponent
import com.cyvadex.stalk.module.ConversationModule
import com.cyvadex.stalk.mvp.eventbus.CmdEvent
import com.cyvadex.stalk.mvp.http.entity.AdressBean
import com.cyvadex.stalk.mvp.presenter.ConversationPresenter
import com.cyvadex.stalk.mvp.ui.activity.chat.AssistantActivity
import com.cyvadex.stalk.mvp.ui.activity.chat.ChatActivity
import com.cyvadex.stalk.mvp.ui.activity.contact.FriendProfileActivity
import com.cyvadex.stalk.mvp.ui.activity.group.GroupDetailActivity
import com.cyvadex.stalk.mvp.ui.activity.group.GroupTipsActivity
import com.cyvadex.stalk.mvp.ui.activity.message.SearchImUserGroupActivity
import com.cyvadex.stalk.util.MessageEvent
import com.cyvadex.stalk.util.PhoneUtil
import com.cyvadex.stalk.util.SPULoginUtil
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.bean.GroupData
import com.tencent.qcloud.tim.uikit.modules.bean.UserData
import com.tencent.qcloud.tim.uikit.modules.bean.VhTitleData
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationProvider
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The conversations tab: the IM search bar, the assistant entry and the list. The list comes from
 * ConversationManagerKit on every resume, when the IM side changes a conversation and when a
 * remark changes (CmdEvent.RefreshConversation); while it is empty, the address-book contacts who
 * have an account (when the contacts may be read) and the groups recommended near the saved
 * location are shown below it instead, each under a title.
 */
class ConversationFragment : BaseFragment<ConversationPresenter>(), AddressGroupView {

    private val conversationAdapter = ConversationListAdapter(ArrayList())
    private var conversations: List<MultiItemEntity> = ArrayList()
    private var suggestedUsers: List<MultiItemEntity> = ArrayList()
    private var suggestedGroups: List<MultiItemEntity> = ArrayList()
    private val imEventListener = object : IMEventListener() {
        override fun onRefreshConversation(conversations: List<TIMConversation>?) {
            loadConversations()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerConversationComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .conversationModule(ConversationModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_conversation, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        TUIKit.addIMEventListener(imEventListener)
        requireView().findViewById<View>(R.id.conversation_stl).setOnClickListener {
            startActivity(Intent(requireActivity(), SearchImUserGroupActivity::class.java))
        }
        requireView().findViewById<View>(R.id.lcv_assistant).setOnClickListener {
            AssistantActivity.start(requireActivity())
        }
        val conversationList = requireView().findViewById<ConversationListLayout>(R.id.conversation_list)
        conversationList.adapter = conversationAdapter
        conversationAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            if (item is ConversationInfo && item.type == ConversationInfo.TYPE_SYSTEM) {
                GroupTipsActivity.start(requireActivity())
            } else if (item is ConversationInfo) {
                val chatInfo = ChatInfo()
                chatInfo.type = if (item.isGroup) TIMConversationType.Group else TIMConversationType.C2C
                chatInfo.id = item.id
                chatInfo.chatName = item.title
                ChatActivity.start(requireActivity(), chatInfo)
            } else if (item is UserData) {
                val chatInfo = ChatInfo()
                chatInfo.chatName = item.realname
                chatInfo.id = item.uid.toString()
                FriendProfileActivity.start(requireActivity(), chatInfo, TUIKitConstants.AddSourceType.Type_s_smart)
            } else if (item is GroupData) {
                GroupDetailActivity.start(requireActivity(), item.group_id)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadConversations()
    }

    override fun onDestroyView() {
        TUIKit.removeIMEventListener(imEventListener)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent<*>) {
        if (event.type == CmdEvent.RefreshConversation.name) {
            loadConversations()
        }
    }

    fun loadConversations() {
        ConversationManagerKit.getInstance().loadConversation(object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                if (data !is IConversationProvider) return
                conversations = data.dataSource ?: ArrayList()
                suggestedUsers = ArrayList()
                suggestedGroups = ArrayList()
                showRows()
                if (conversations.isEmpty()) {
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                        mPresenter?.loadAddressBook(PhoneUtil(requireActivity()).phone.toString())
                    }
                    mPresenter?.loadGroupRecommends(SPULoginUtil.getLatitude(), SPULoginUtil.getLongitude())
                }
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
                ToastUtil.toastLongMessage("加载消息失败")
            }
        })
    }

    /** The contacts who have an account, other than me. */
    override fun showAddressBook(adressBean: AdressBean?) {
        val users = ArrayList<MultiItemEntity>()
        adressBean?.list?.forEach { letter ->
            letter.value?.filter { it.is_exist == 1 && it.uid.toString() != SPULoginUtil.getUid() }?.forEach {
                val user = UserData()
                user.uid = it.uid
                user.realname = it.realname ?: it.name
                user.avatar = it.avatar ?: ""
                users.add(user)
            }
        }
        suggestedUsers = users
        showRows()
    }

    override fun showGroups(data: List<GroupData>) {
        suggestedGroups = data
        showRows()
    }

    private fun showRows() {
        val items: MutableList<MultiItemEntity> = ArrayList(conversations)
        for ((title, rows) in listOf("通讯录好友" to suggestedUsers, "推荐群组" to suggestedGroups)) {
            if (conversations.isEmpty() && rows.isNotEmpty()) {
                val header = VhTitleData()
                header.title = title
                items.add(header)
                items.addAll(rows)
            }
        }
        conversationAdapter.setList(items)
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
}
