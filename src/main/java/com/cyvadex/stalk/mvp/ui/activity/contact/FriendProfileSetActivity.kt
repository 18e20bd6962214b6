/*
 * Settings screen for a contact, built on a plain Activity. It reads the "content" extra twice:
 * setData keeps it only when it is a ChatInfo and takes the contact id from it, while
 * FriendProfileSetLayout receives the raw object. Layout callbacks close the screen on delete,
 * open the star and remark screen, start a report with the stored id, or share the contact as a
 * card message through conversation selection.
 */
package com.cyvadex.stalk.mvp.ui.activity.contact

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cyvadex.stalk.R
import com.cyvadex.stalk.mvp.ui.activity.chat.ReportActivity
import com.cyvadex.stalk.mvp.ui.activity.message.SelectConversationActivity
import com.cyvadex.stalk.util.StatusBarUtil
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.contact.FriendProfileSetLayout
import com.tencent.qcloud.tim.uikit.modules.contact.interfaces.ImLayoutCallBackListener
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import java.io.Serializable

class FriendProfileSetActivity : Activity() {
    private var viewCache: HashMap<Int, View?>? = null
    private var chatInfo : ChatInfo? = null
    /**
     * Stays empty when the extra is not a ChatInfo; a report then receives the empty id.
     */
    private var contactId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_friend_profile_set)
        StatusBarUtil.setWhite(this)


        // Runs before the callbacks are registered, so chatInfo and contactId are set before any
        // callback can use them.
        setData(this?.intent!!.getSerializableExtra("content"))
        (getView(R.id.friend_profile_set) as FriendProfileSetLayout).initData(this?.intent!!.getSerializableExtra("content"))
        (getView(R.id.friend_profile_set) as FriendProfileSetLayout).setImLayoutCallBackListener(object: ImLayoutCallBackListener {
            override fun onDeleteFriendClick(identify: String?) {
                // Closes this screen only.
                this@FriendProfileSetActivity.finish()
            }
            override fun onStartSetRemarkStar(identify: String?) {
                // Nothing opens when the extra was not a ChatInfo.
                if(chatInfo != null) {
                    SetRemarkStarActivityActivity.start(this@FriendProfileSetActivity, chatInfo!!)
                }
            }

            override fun onReport(any: Any?) {
                // Passes the stored contact id and the fixed value "1".
                ReportActivity.startActivity(this@FriendProfileSetActivity, getContactId(), "1")
            }

            override fun onShare(any: Any?) {
                if(chatInfo != null) {
                    // The card message is built from the contact id and stored before the
                    // selection screen starts, so that screen finds it when it opens.
                    val info: MessageInfo = MessageInfoUtil.buildCardFriendMessage(chatInfo?.id)
                    SelectConversationActivity.setSharedInfo(info)
                    SelectConversationActivity.startConversationSelect(this@FriendProfileSetActivity)
                }
            }
        })
    }

    /**
     * Caches views by id. Null lookups are stored but retried on the next call.
     */
    fun getView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    /**
     * Ignores anything that is not a ChatInfo, leaving both fields at their previous values.
     */
    fun setData(data: Any?) {
        if (data is ChatInfo) {
            this.chatInfo = data
            this.contactId = this.chatInfo!!.id
        }
    }

    fun getContactId(): String {
        return this.contactId
    }

    companion object {
        /**
         * Accepts any Serializable; only a ChatInfo fills chatInfo and contactId, while the layout
         * is given whatever was passed.
         */
        fun start(context: Context, contact: Serializable) {
            val intent = Intent(context, FriendProfileSetActivity::class.java)
            intent.putExtra("content", contact)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
