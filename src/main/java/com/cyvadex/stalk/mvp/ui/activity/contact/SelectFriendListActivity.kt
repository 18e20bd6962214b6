/*
 * Lets the user pick a friend from the contact list and acts on that choice according to the
 * optType read from the intent extras. In share mode it forwards the message held by
 * SelectConversationActivity to the friend after a confirm dialog. In send-card mode it sends that
 * friend's card into the chat currently open in the C2C or group kit. In select mode it returns
 * the friend as a ChatInfo result. onCreate sets the layout and wires the views, and onResume
 * reloads the contacts each time. Both successful send paths clear the shared message, post a
 * shareMessage event and finish.
 */
package com.cyvadex.stalk.mvp.ui.activity.contact

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cyvadex.stalk.R
import com.cyvadex.stalk.common.Constants
import com.cyvadex.stalk.mvp.eventbus.CmdEvent
import com.cyvadex.stalk.mvp.ui.activity.message.SelectConversationActivity
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.EventBusUtils
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitShareDialog
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_select_friend_list.*

class SelectFriendListActivity : BaseTitleActivity<com.jess.arms.mvp.IPresenter>(){


    // Read from the extras in initViews and compared with the Constants.ConversationOptTye codes
    // to choose the branch. It stays 0 if the extra is absent.
    var optType: Int = 0
        private set
    // Replaced on every send with the conversation that the message goes to.
    private var conversation: TIMConversation? = null
    // The chat that receives a friend card. It comes from the C2C kit first and falls back to the
    // group kit if the C2C kit has none.
    var currentChatInfo: ChatInfo? = null
        private set


    fun getConversation(): TIMConversation? {
        return conversation
    }

    fun setConversation(conv: TIMConversation?) {
        this.conversation = conv
    }


    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
    }

    override fun initView(bundle: Bundle?): Int {
        // The layout is set in onCreate with setContentView, not here.
        return 0
    }


    private fun initViews() {

        contact_list_titlebar.setTitle(resources.getString(R.string.select_friend), ITitleBarLayout.POSITION.MIDDLE)
        contact_list_titlebar.setOnLeftClickListener(View.OnClickListener { finish() })

        contact_list_titlebar.rightGroup.visibility = View.GONE
        val intent = intent
        val bundle = intent.extras
        // bundle!! throws if the activity is opened without extras; start() always passes a
        // bundle.
        optType = bundle!!.getInt("optType", 0)
        currentChatInfo = C2CChatManagerKit.getInstance().currentChatInfo
        if (currentChatInfo == null) {
            // If both kits report no current chat, the send-card branch below does nothing.
            currentChatInfo = GroupChatManagerKit.getInstance().currentChatInfo
        }
        contact_list.setOnItemClickListener(object : ContactListView.OnItemClickListener {
            override fun onItemClick(position: Int, contactBean: ContactItemBean) {

                when {
                    optType == Constants.ConversationOptTye.Share.code -> {
                        val shareToConversation = ConversationInfo()
                        shareToConversation.id = contactBean.id
                        shareToConversation.isGroup = false

                        // Without a pending shared message the click is silently ignored and no
                        // dialog opens.
                        if (SelectConversationActivity.sharedMessageInfo != null) {
                            val message = SelectConversationActivity.sharedMessageInfo
                            // The message is wrapped by dealShareMessageInfo once per click,
                            // before the dialog opens, and the wrapped copy is what gets sent on
                            // confirm.
                            val newMessageInfo = MessageInfoUtil.dealShareMessageInfo(message)

                            TUIKitShareDialog(this@SelectFriendListActivity).builder()
                                .setCancelable(true)
                                .setCancelOutside(true)
                                .setTitle("发送给")
                                .setContext(sharedMessageInfo!!, shareToConversation)
                                .setDialogWidth(0.85f)
                                .setPositiveButton("发送", object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        val info1 = ChatInfo()
                                        info1.id = shareToConversation.id
                                        info1.type = TIMConversationType.C2C
                                        // The target is always a one-to-one conversation keyed by
                                        // the chosen friend's id; shareToConversation.isGroup is
                                        // set false to match.
                                        conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, shareToConversation.id)
                                        conversation?.sendMessage(newMessageInfo.timMessage, object : TIMValueCallBack<TIMMessage> {
                                            override fun onSuccess(timMessage: TIMMessage?) {
                                                ToastUtil.toastShortMessage(getString(R.string.send_succ))
                                                SelectConversationActivity.sharedMessageInfo = null
                                                // The pending message is cleared before the event is
                                                // posted, so listeners see no stale shared message.
                                                EventBusUtils<Any>().post(CmdEvent.shareMessage.name,"")
                                                finish()
                                            }

                                            override fun onError(i: Int, s: String?) {
                                                // On failure the activity stays open and the pending
                                                // message is kept, so the user can try again.
                                                ToastUtil.toastShortMessage("发送失败:$i=$s")
                                            }
                                        })

                                    }
                                })
                                .setNegativeButton(
                                    this@SelectFriendListActivity.getString(
                                        com.tencent.qcloud.tim.uikit.R.string.cancel
                                    ), View.OnClickListener { }
                                ).show()

                        }

                    }
                    optType ==  Constants.ConversationOptTye.SendCard.code -> {
                        // The card describes the tapped friend but goes into currentChatInfo's
                        // conversation, not to that friend.
                        val messageInfo = MessageInfoUtil.buildCardFriendMessage(contactBean.id.toString())
                        if (currentChatInfo != null) {
                            conversation = TIMManager.getInstance().getConversation(currentChatInfo?.type,
                                currentChatInfo?.id
                            )
                            if (conversation != null) {
                                conversation?.sendMessage(messageInfo.timMessage, object : TIMValueCallBack<TIMMessage?> {
                                    override fun onError(i: Int, s: String?) {
                                        // A failed card send is only logged; the user gets no
                                        // toast.
                                        com.jess.arms.utils.LogUtils.debugInfo("MyFriendListActivity-sendMessage-friend-card fail:$i=$s")
                                    }

                                    override fun onSuccess(timMessage: TIMMessage?) {
                                        com.jess.arms.utils.LogUtils.debugInfo("MyFriendListActivity-sendMessage-friend-card onSuccess")
                                        ToastUtil.toastShortMessage("消息已发送")
                                        SelectConversationActivity.sharedMessageInfo = null
                                        EventBusUtils<Any>().post(CmdEvent.shareMessage.name,"")
                                        finish()
                                    }
                                })
                            }
                        }
                    }

                    // The caller receives the picked friend in the "chatInfo" extra with
                    // RESULT_OK. nickname becomes the chat name.
                    optType == Constants.ConversationOptTye.Select.code -> {
                        val chatInfo = ChatInfo()
                        chatInfo.type = TIMConversationType.C2C
                        chatInfo.id = contactBean.id
                        chatInfo.chatName = contactBean.nickname
                        val intentBack = Intent()
                        intentBack.putExtra("chatInfo", chatInfo)
                        setResult(Activity.RESULT_OK, intentBack)
                        finish()
                    }
                }


            }
        })
    }

    private fun loadContacts() {
        // Runs from onResume, so the list is fetched again every time the activity returns to the
        // foreground.
        contact_list!!.loadDataSource(1)
    }



    override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_friend_list)
        StatusBarUtil.setWhite(this)
        initViews()
    }

    companion object {
        private val TAG = SelectFriendListActivity::class.java.simpleName
        /**
         * The share dialog reads this field through !!, so it must be set before a share-mode
         * click.
         */
        var sharedMessageInfo: MessageInfo? = null
        /**
         * Starts the activity for result with request code 513 and places only optType in the
         * bundle. With no optType given, it opens in share mode.
         */
        fun start(context: Context, optType: Int = Constants.ConversationOptTye.Share.code, messageInfo: MessageInfo?= null) {
            var bundle = Bundle()
            bundle.putInt("optType", optType)
            IntentUtil.redirectForResult(context, SelectFriendListActivity::class.java, false, bundle, 513)
        }
    }

    override fun onResume() {
        super.onResume()
        loadContacts()

    }
}
