/*
 * Shows details for a chat, taking the ChatInfo the launcher puts under "chatInfo" and wiring the
 * actions inside ChatDetailLayout. The report row, the avatar, the title bar's right button and
 * the add-user icon each get a listener before the layout receives the chat data. Report actions
 * open ReportActivity with the chat id and "1". The right button opens a bottom dialog whose
 * callbacks either share the chat as a contact card through the conversation picker or open the
 * report screen.
 */
package com.cyvadex.stalk.mvp.ui.activity.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.di.component.DaggerChatDetailComponentImpl
import com.cyvadex.stalk.module.ChatDetailModule
import com.cyvadex.stalk.mvp.listener.CancelableRequest
import com.cyvadex.stalk.contract2.EmptyListView
import com.cyvadex.stalk.mvp.presenter.ChatDetailPresenter
import com.cyvadex.stalk.mvp.ui.activity.contact.FriendProfileActivity
import com.cyvadex.stalk.mvp.ui.activity.message.SelectConversationActivity
import com.cyvadex.stalk.util.StatusBarUtil
import com.cyvadex.stalk.widget.BottomMenuReportDialog
import com.tencent.qcloud.tim.uikit.component.LineControllerView
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.contact.ChatDetailLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import java.util.HashMap

class ChatDetailActivity : BaseActivity<ChatDetailPresenter>(),
    EmptyListView {

    override fun initData(savedInstanceState: Bundle?) {

        StatusBarUtil.setWhite(this)

        // Requires the "chatInfo" extra. A launch without it fails on this non-null cast before
        // any listener is set.
        val chatInfo: ChatInfo = intent.getSerializableExtra("chatInfo") as ChatInfo
        // The report row is found inside the detail layout, and it passes the same arguments as
        // the dialog's report callback.
        getView<ChatDetailLayout>(R.id.chat_detail_layout).findViewById<LineControllerView>(R.id.chat_report).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                ReportActivity.launcher.startActivity(this@ChatDetailActivity, chatInfo.id, "1")
            }
        })

        getView<ChatDetailLayout>(R.id.chat_detail_layout).chatAvatar.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                FriendProfileActivity.FriendProfileLauncher.start(this@ChatDetailActivity, chatInfo)
            }
        })
        getView<ChatDetailLayout>(R.id.chat_detail_layout).titleBar.setOnRightClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // The dialog receives a CancelableRequest, a label and false. Here onStart shares,
                // onFinish reports, and cancel does nothing.
                val dialog = BottomMenuReportDialog(
                    this@ChatDetailActivity, object : CancelableRequest {
                        override fun onFinish() {
                            ReportActivity.launcher.startActivity(this@ChatDetailActivity, chatInfo.id, "1")
                        }

                        override fun onStart() {
                            val info =
                                MessageInfoUtil.buildCardFriendMessage(chatInfo.id)
                            // The card message is stored through the static setter before the
                            // picker starts, so the picker can find it once it opens.
                            SelectConversationActivity.setSharedInfo(info)
                            SelectConversationActivity.startConversationSelect(this@ChatDetailActivity)
                        }

                        override fun cancel() {
                        }
                    }, "分享好友", false
                )
                dialog.show()
            }
        })
        getView<ChatDetailLayout>(R.id.chat_detail_layout).ivAddUser.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // Passes the same ChatInfo on to the screen that creates a group from this chat.
                ChatDetailSelectUserCreateGroupActivity.start(this@ChatDetailActivity, chatInfo)
            }


        })
        // Runs last, after every listener inside the layout has been attached.
        getView<ChatDetailLayout>(R.id.chat_detail_layout).initData(chatInfo)


    }



    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_chat_detail
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

        DaggerChatDetailComponentImpl //如找不到该类,请编译一下项目
            .builder()
            .setAppComponent(appComponent)
            .setChatDetailModule(ChatDetailModule(this))
            .build()
            .inject(this)
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }



    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Caches views by id in the same way as AssistantActivity: a cached null is looked up again,
     * and the caller's type must match the real view.
     */
    protected fun <T : View?> getView(viewId: Int): T {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![viewId]
        if (view == null) {
            view = findViewById<T>(viewId)
            viewCache!![viewId] = view
        }
        return view as T
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    companion object {
        private val TAG: String = ChatActivity::class.java.simpleName
        /**
         * Puts the ChatInfo under "chatInfo", the key initData reads, and adds
         * FLAG_ACTIVITY_NEW_TASK so a non-Activity context can launch it.
         */
        fun start(context: Context, chatInfo: ChatInfo) {
            val intent = Intent(context, ChatDetailActivity::class.java)
            intent.putExtra("chatInfo", chatInfo)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

}
