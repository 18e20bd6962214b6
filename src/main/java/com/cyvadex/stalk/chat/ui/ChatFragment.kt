/*
 * Shows one IM conversation, one-to-one or group, inside a chat layout and sends the user's taps
 * in it to other screens. onActivityCreated reads the conversation from the fragment arguments.
 * setupChatLayout then initializes the layout, fixes the group name, and wires the title bar,
 * input, share and message-click listeners, after which the styler is applied. The fragment stays
 * registered on the default EventBus from onActivityCreated until onDestroy. The remaining
 * lifecycle callbacks refresh the title, stop audio and exit the chat.
 */
package com.cyvadex.stalk.chat.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.cyvadex.stalk.R
import com.cyvadex.stalk.application.BaseApplication
import com.cyvadex.stalk.base.BaseImFragment
import com.cyvadex.stalk.common.Constants
import com.cyvadex.stalk.im.chat.ChatLayoutStyler
import com.cyvadex.stalk.mvp.eventbus.CmdEvent
import com.cyvadex.stalk.mvp.ui.activity.chat.ChatDetailActivity
import com.cyvadex.stalk.mvp.ui.activity.chat.DriveInstryctionActivity
import com.cyvadex.stalk.mvp.ui.activity.chat.DrivingModeActivity
import com.cyvadex.stalk.mvp.ui.activity.contact.FriendProfileActivity
import com.cyvadex.stalk.mvp.ui.activity.contact.SelectFriendListActivity
import com.cyvadex.stalk.mvp.ui.activity.group.GroupConversationManageActivity
import com.cyvadex.stalk.mvp.ui.activity.group.GroupDetailActivity
import com.cyvadex.stalk.mvp.ui.activity.message.SelectConversationActivity
import com.cyvadex.stalk.util.MessageEvent
import com.cyvadex.stalk.util.SPULoginUtil
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.qcloud.tim.uikit.component.AudioPlayer
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatOptListener
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputOptListener
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 聊天界面
 */
class ChatFragment : BaseImFragment() {
    /**
     * Set once in onActivityCreated and read later by onResume and onEvent, so those must not run
     * before it is assigned; setupChatLayout may overwrite its chatName.
     */
    private lateinit var chatInfo: ChatInfo
    /**
     * Taken from the chat layout in setupChatLayout; the left and right click handlers are
     * attached to it there.
     */
    private lateinit var titleBar: TitleBarLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_chat, container, false)
    }

    /**
     * The isRegistered check matters because registering the same subscriber twice makes EventBus
     * throw.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 启用defaultEventBus实例
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this) //注册
        }

        // 获取聊天实体
        chatInfo = (arguments!!.getSerializable("chatInfo") as ChatInfo?)!!
        if (chatInfo == null) {
            return
        }
        // Styling is applied only after the layout has been initialized and given its chat info.
        setupChatLayout()
        val chatLayoutStyler = ChatLayoutStyler(activity)
        // 应用聊天样式
        chatLayoutStyler.applyChatStyle(view!!.findViewById(R.id.chat_layout))
    }

    private fun setupChatLayout() {
        // 显示默认样式
        view!!.findViewById<ChatLayout>(R.id.chat_layout).initDefault()
        // For group chats, a cached group with a non-empty name replaces chatName; for example, a
        // passed name "" and a group named "Team" give "Team", while an empty cached name keeps
        // the passed one.
        if (chatInfo.type == TIMConversationType.Group) {
            val groupInfo = ImAppUtil.findGroup(chatInfo.id)
            if (groupInfo != null && groupInfo.groupName.isNotEmpty()) {
                chatInfo.chatName = groupInfo.groupName
            }
        }
        // 设置聊天信息
        view!!.findViewById<ChatLayout>(R.id.chat_layout).chatInfo = chatInfo
        titleBar = view!!.findViewById<ChatLayout>(R.id.chat_layout).titleBar
        titleBar.setOnLeftClickListener {
            activity!!.finish()
        }
        // One-to-one chats open ChatDetailActivity with the application context; any other type
        // opens the group management screen, which receives only the id.
        titleBar.setOnRightClickListener {
            if (chatInfo.type == TIMConversationType.C2C) {
                ChatDetailActivity.start(BaseApplication.getMcontext(), chatInfo)
            } else {
                val group = GroupInfo()
                group.id = chatInfo.id
                group.chatName = chatInfo.chatName
                GroupConversationManageActivity.start(
                    activity!!,
                    group.id
                )
            }
        }
        view!!.findViewById<ChatLayout>(R.id.chat_layout)
            .getInputLayout().setInputOptListener(object :
                InputOptListener() {
                override fun startDrivingMode() {
                    // An empty stored first-drive value sends the user to the instruction screen;
                    // any non-empty value opens driving mode for this chat.
                    if (TextUtils.isEmpty(SPULoginUtil.getIsfirstdrive())) {
                        DriveInstryctionActivity.start(activity)
                    } else {
                        DrivingModeActivity.start(activity!!, chatInfo)
                    }
                }

                override fun startSendFriend() {
                    super.startSendFriend()
                    // The friend picker is opened in SendCard mode, so its result is handled as a
                    // card to send.
                    SelectFriendListActivity.start(
                        activity!!,
                        Constants.ConversationOptTye.SendCard.code
                    )
                }
            })

        // 设置聊天选项监听器，是否分享消息
        view!!.findViewById<ChatLayout>(R.id.chat_layout)
            .setChatOptListener(object : ChatOptListener() {
                // setSharedInfo must run before the picker starts, because the picker is given
                // only the mode code, not the message.
                override fun onShareMessageClick(i: Int, msg: MessageInfo) {
                    // 记录要分享的消息
                    SelectConversationActivity.setSharedInfo(msg)
                    // 开始会话选择
                    SelectConversationActivity.startConversationSelect(
                        activity!!,
                        Constants.ConversationOptTye.Share.code
                    )
                }
            })
        // The same share handler is registered on the message layout too, so a share started from
        // either place follows one flow.
        view!!.findViewById<ChatLayout>(R.id.chat_layout).messageLayout
            .setChatOptListener(object : ChatOptListener() {
                override fun onShareMessageClick(i: Int, msg: MessageInfo) {
                    // 记录要分享的消息
                    SelectConversationActivity.setSharedInfo(msg)
                    // 开始会话选择
                    SelectConversationActivity.startConversationSelect(
                        activity!!,
                        Constants.ConversationOptTye.Share.code
                    )
                }
            })
        // 设置消息列表项点击事件监听器
        view!!.findViewById<ChatLayout>(R.id.chat_layout).messageLayout
            .setOnItemClickListener(object : MessageLayout.OnItemClickListener {

                // 消息列表项点击事件
                override fun onMessageClick(view: View?, position: Int, messageInfo: MessageInfo?) {
                    // 自定义消息，desc 中保存要打开的用户或群的 id
                    if (messageInfo?.msgType == 2049) {
                        // The cast assumes messages of this type carry a TIMCustomElem; its desc
                        // is used as the user id, with an empty chat name.
                        val element = messageInfo!!.element as TIMCustomElem
                        val userId = element.desc

                        val chatInfo = ChatInfo()
                        chatInfo.chatName = ""
                        chatInfo.id = userId
                        FriendProfileActivity.start(
                            activity!!,
                            chatInfo,
                            TUIKitConstants.AddSourceType.Type_s_smart
                        )
                    } else if (messageInfo?.msgType == 2050
                        || messageInfo?.msgType == 2051) {
                        // Types 2050 and 2051 both open the group detail screen with desc as the
                        // id; a null message or any other type does nothing, since the safe calls
                        // then compare null.
                        val element = messageInfo!!.element as TIMCustomElem
                        val id = element.desc
                        GroupDetailActivity.start(activity!!, id)
                    }
                }

                // 消息列表项长点击事件
                override fun onMessageLongClick(
                    view: View,
                    position: Int,
                    messageInfo: MessageInfo
                ) {
                    // this@ChatFragment is needed because the view parameter shadows the
                    // fragment's view; the menu is shown for position minus one, so a long press
                    // at 5 uses 4.
                    this@ChatFragment.view!!.findViewById<ChatLayout>(R.id.chat_layout).messageLayout
                        .showItemPopMenu(position - 1, messageInfo, view)
                }

                override fun onUserIconClick(view: View, position: Int, messageInfo: MessageInfo) {
                    // 用户头像点击事件
                    TUIKitLog.d("ChatFragment", "onUserIconClick-messageInfo=" + Gson().toJson(messageInfo))
                    // 点击自己的头像时不打开资料页
                    val info = ChatInfo()
                    info.id = messageInfo.fromUser
                    // Compares the sender with the stored login uid; tapping your own avatar only
                    // logs and opens nothing.
                    if(info.id == SPULoginUtil.getUid()){
                        TUIKitLog.d("ChatFragment", "onUserIconClick-用户自己")
                    }else{
                        FriendProfileActivity.start(
                            BaseApplication.getMcontext(),
                            info,
                            TUIKitConstants.AddSourceType.Type_s_id
                        )
                    }
                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            // Pairs with the registration in onActivityCreated so the fragment receives no events
            // after destruction.
            EventBus.getDefault().unregister(this)
        }
    }




    override fun onResume() {
        super.onResume()
        // Refreshes the title on every resume from chatInfo, which setupChatLayout may have
        // renamed.
        view!!.findViewById<ChatLayout>(R.id.chat_layout).updateTitle(chatInfo)
    }

    override fun onPause() {
        super.onPause()
        // Stops any voice message still playing when the fragment leaves the foreground.
        AudioPlayer.getInstance().stopPlay()
    }

    override fun onDestroyView() {
        // The chat is left here, while the view still exists; in onDestroy it is gone.
        if (view?.findViewById<ChatLayout>(R.id.chat_layout) != null) {
            // The safe call on view covers the case where the view no longer exists, and exitChat
            // then runs only when the layout is found.
            view?.findViewById<ChatLayout>(R.id.chat_layout)!!.exitChat()
        }
        super.onDestroyView()
    }


    companion object {


    }

    /**
     * Runs on the main thread, so the layout can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent<*>) {
        // Only shareMessage events are handled; any other type is ignored.
        if (event.type == CmdEvent.shareMessage.name) {
            if (view?.findViewById<ChatLayout>(R.id.chat_layout) != null) {
                if (chatInfo != null) {
                    // Reassigns the current chat info to the layout, and only while the view and
                    // its chat layout still exist.
                    view!!.findViewById<ChatLayout>(R.id.chat_layout).chatInfo = chatInfo
                }
            }
        }
    }

}
