/*
 * Lets the user pick a conversation, either to forward a shared message into it or to hand it back
 * to the caller as a chat target, depending on the optType read from the launch extras. A caller
 * sets sharedMessageInfo through the companion, then opens the screen with
 * startConversationSelect. initData wires up the layout. The search box filters a snapshot of the
 * adapter rows and reloads the full list when cleared. The friends entry forwards to
 * SelectFriendListActivity, and a row click either opens a share dialog that sends through the IM
 * SDK or returns a ChatInfo.
 */
package com.cyvadex.stalk.mvp.ui.activity.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.jess.arms.utils.LogUtils
import com.cyvadex.stalk.R
import com.cyvadex.stalk.common.Constants
import com.cyvadex.stalk.mvp.eventbus.CmdEvent
import com.cyvadex.stalk.mvp.ui.activity.contact.SelectFriendListActivity
import com.cyvadex.stalk.util.EventBusUtils
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.ContainsEmojiEditText
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitShareDialog
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider
import com.tencent.qcloud.tim.uikit.modules.conversation.SelectConversationLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class SelectConversationActivity : com.jess.arms.base.BaseActivity<com.jess.arms.mvp.IPresenter>() {
    /**
     * Set only from the launch bundle in initData, and 0 when there are no extras or no key. It
     * decides whether a row click shares or selects, and it is passed on to
     * SelectFriendListActivity.
     */
    var optType = 0
        private set
    /**
     * Reassigned each time the send button is pressed, just before sending, so it holds the
     * conversation of the latest send.
     */
    var conversation: TIMConversation? = null
    /**
     * Copy of the adapter rows, taken on the first non-empty keystroke. Filtering must work from
     * this copy because setList replaces the adapter data with the filtered rows. Null means the
     * next search copies the adapter again.
     */
    private var allRows: List<Any?>? = null

    companion object {
        /**
         * Kept in the companion, so one message is shared by every instance of the screen. The
         * share branch does nothing while it is null.
         */
        var sharedMessageInfo: MessageInfo? = null

        fun setSharedInfo(info: MessageInfo?) {
            sharedMessageInfo = info
        }

        /**
         * With the defaults, the screen opens in share mode with request code 0. The msg value is
         * put in the bundle only when it is non-null, and this class never reads it back.
         */
        fun startConversationSelect(context: Context, optType: Int = Constants.ConversationOptTye.Share.code, msg: String? = null, requestCode: Int = 0) {
            val bundle: Bundle = Bundle()
            bundle.putInt("optType", optType)
            if (msg != null) {
                bundle.putString("msg", msg)
            }
            IntentUtil.redirectForResult(context, SelectConversationActivity::class.java, false, bundle, requestCode)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setWhite(this)

        val bundle = intent.extras
        if (bundle != null) {
            optType = bundle.getInt("optType", 0)
        }
        findViewById<SelectConversationLayout>(R.id.conversation_select_layout).initTitleBar(resources.getString(R.string.conversation_select), ITitleBarLayout.POSITION.MIDDLE)
        findViewById<SelectConversationLayout>(R.id.conversation_select_layout).titleBar.setOnLeftClickListener { finish() }
        // A non-empty query filters the snapshot. An empty query drops the snapshot and reloads
        // the rows from the conversation manager.
        findViewById<SelectConversationLayout>(R.id.conversation_select_layout).searchTopLayout.setCettTextChildChangeListener(object : ContainsEmojiEditText.TextChildChangeListener{
            override fun afterTextChanged(editable: Editable) {
                val searchString = editable.toString()
                if (searchString.isNotEmpty()) {
                    val searchInfoList: MutableList<ConversationInfo> = ArrayList()
                    if (findViewById<SelectConversationLayout>(R.id.conversation_select_layout).conversationAdapter != null) {
                        // The rows held by the adapter before the query was first typed are searched.
                        if (allRows == null) allRows = ArrayList<Any?>(findViewById<SelectConversationLayout>(R.id.conversation_select_layout).conversationAdapter.data)
                        for (info in allRows!!) {
                            if (info is ConversationInfo && info.title != null) {
                                // The match is a case-sensitive substring test on the title, and
                                // rows that are not ConversationInfo or have no title never match.
                                // For example, the query "ab" keeps "Cab" but not "AB".
                                if (info.title.contains(searchString, false)) {
                                    searchInfoList.add(info)
                                }
                            }
                        }
                    }
                    val conversationAdapter: ConversationListAdapter? = findViewById<SelectConversationLayout>(R.id.conversation_select_layout).conversationAdapter
                    // An empty result is still set, which clears the visible rows.
                    conversationAdapter?.setList(searchInfoList)
                } else {
                    // Dropping the snapshot here makes the next search copy the freshly loaded
                    // rows instead of stale ones.
                    allRows = null
                    ConversationManagerKit.getInstance().loadConversation(object : IUIKitCallBack{
                        override fun onSuccess(data: Any?) {
                            val dataSource: ConversationProvider = data as ConversationProvider
                            val conversationInfoList: MutableList<com.chad.library.adapter.base.entity.MultiItemEntity> = java.util.ArrayList<com.chad.library.adapter.base.entity.MultiItemEntity>()
                            if (dataSource.dataSource != null) {
                                val it = dataSource.dataSource.iterator()
                                while (it.hasNext()) {
                                    val it = it.next()
                                    // Rows of item type 9 or 3 are left out, and all other rows
                                    // keep their original order.
                                    if (it.itemType == 9 || it.itemType == 3) continue
                                    conversationInfoList.add(it)
                                }
                            }
                            val info: ConversationProvider = ConversationProvider()
                            info.dataSource = conversationInfoList
                            val conversationAdapter: ConversationListAdapter? = findViewById<SelectConversationLayout>(R.id.conversation_select_layout).conversationAdapter
                            // The filtered provider replaces the whole list. Load errors are
                            // ignored, so the earlier rows stay on screen.
                            conversationAdapter?.setDataProvider(info)
                        }

                        override fun onError(module: String, errCode: Int, errMsg: String) {
                        }

                    })
                }
            }

            override fun onTextChanged() {

            }
        })
        // The message is stored on SelectFriendListActivity's static field and also passed to
        // start, so both routes carry the same message.
        findViewById<SelectConversationLayout>(R.id.conversation_select_layout).lcvFriends.setOnClickListener {
            SelectFriendListActivity.sharedMessageInfo = sharedMessageInfo
            SelectFriendListActivity.start(this@SelectConversationActivity, optType, sharedMessageInfo)
        }
        // Only rows with view type 1 or 4 respond to clicks, and only those rows are cast to
        // ConversationInfo.
        findViewById<SelectConversationLayout>(R.id.conversation_select_layout).conversationAdapter?.setOnItemClickListener { adapter, _, position ->
            if (adapter.getItemViewType(position) == 1 || adapter.getItemViewType(position) == 4) {
                val conversationInfo = adapter.getItem(position) as ConversationInfo
                if (optType == Constants.ConversationOptTye.Share.code) {
                    if (sharedMessageInfo == null) return@setOnItemClickListener
                    // The outgoing message is built once per click, before the dialog opens, and
                    // is used when send is pressed.
                    val msgInfo = MessageInfoUtil.dealShareMessageInfo(sharedMessageInfo)
                    TUIKitShareDialog(this)
                            .builder()
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setTitle("发送给")
                            .setContext(sharedMessageInfo!!, conversationInfo)
                            .setDialogWidth(0.85f)
                            .setPositiveButton("发送", object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    if (conversationInfo.isGroup) {
                                        val chatInfo = GroupInfo()
                                        chatInfo.type = TIMConversationType.Group
                                        chatInfo.id = conversationInfo.id
                                        // Group rows and one-to-one rows look up the SDK
                                        // conversation with the same id but a different
                                        // conversation type.
                                        conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, conversationInfo.id)
                                    } else {
                                        val chatInfo = ChatInfo()
                                        chatInfo.id = conversationInfo.id
                                        chatInfo.type = TIMConversationType.C2C
                                        conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, conversationInfo.id)
                                    }
                                    // A failed send shows the error and leaves the screen open. Only
                                    // a successful send posts the event and closes it.
                                    conversation?.sendMessage(msgInfo.timMessage, object : TIMValueCallBack<TIMMessage?> {
                                        override fun onError(code: Int, desc: String?) {
                                            ToastUtil.toastShortMessage(desc ?: code.toString())
                                        }
                                        override fun onSuccess(timMessage: TIMMessage?) {
                                            LogUtils.debugInfo(TAG + "-sendMessage onSuccess")
                                            ToastUtil.toastShortMessage(getString(R.string.share_success))
                                            // Event bus listeners learn of the share through the
                                            // shareMessage command name, with an empty payload.
                                            EventBusUtils<Any>().post(CmdEvent.shareMessage.name, "")
                                            finish()
                                        }
                                    })
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), NoOpClickListener)
                            .show()
                } else if (optType == Constants.ConversationOptTye.Select.code) {
                    // In select mode the row's id, title and group flag go into a ChatInfo, which
                    // is returned under the chatInfo extra with RESULT_OK.
                    val chatInfo: ChatInfo = ChatInfo()
                    chatInfo.setType(if (conversationInfo.isGroup) TIMConversationType.Group else TIMConversationType.C2C)
                    chatInfo.setId(conversationInfo.id)
                    chatInfo.chatName = conversationInfo.title
                    val data: Intent = Intent()
                    data.putExtra("chatInfo", chatInfo)
                    setResult(RESULT_OK, data)
                    finish()
                }
            }
        }
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.contact_select_activity
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When a screen started with either of these request codes returns, its intent is passed
        // on with RESULT_OK whatever its resultCode was, and this screen closes. Other codes get
        // only the base handling.
        if (257 == requestCode || 513 == requestCode) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    /**
     * A single stateless listener, reused by every share dialog.
     */
    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {}
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
