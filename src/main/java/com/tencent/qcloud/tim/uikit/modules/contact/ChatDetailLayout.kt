/*
 * A chat-detail screen for one conversation, built as a view that inflates its own layout and
 * finishes the hosting Activity when the title bar's left button is pressed. The host calls
 * initData with a ChatInfo, which stores the id in mId, wires the clear-history dialog and starts
 * loadUserProfile. That method sends two independent async requests whose callbacks both call
 * updateViews with one shared bean, so the screen fills in as each reply arrives. updateViews
 * shows the name and avatar and wires the pin and mute switches, whose listeners read mId when
 * toggled and refresh the conversation after a successful change.
 */
package com.tencent.qcloud.tim.uikit.modules.contact

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.friendship.TIMFriend
import com.tencent.imsdk.friendship.TIMFriendResult
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.component.CircleImageView
import com.tencent.qcloud.tim.uikit.component.LineControllerView
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class ChatDetailLayout : LinearLayout, View.OnClickListener {
    private var mNickname: String? = null


    /**
     * Id used by every SDK call here; it is null until initData receives a ChatInfo, and each
     * `mId!!` throws before then.
     */
    private var mId: String? = null

    /**
     * The bean most recently passed to updateViews, which reads its avatar and mute flag back from
     * this field.
     */
    private var mContactInfo: ContactItemBean? = null

    private var mChatInfo: ChatInfo? = null

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Splits mId on commas so each piece becomes its own list entry, e.g. "a,b" gives ["a","b"]
     * and "a" gives ["a"]; the refresh on success still uses the unsplit mId.
     */
    private fun addBlack() {
        val chatId = mId!!.split(",").toTypedArray()
        val arrChatId: ArrayList<String> = ArrayList()
        for (item:String in chatId) {
            arrChatId.add(item)
        }
        TIMFriendshipManager.getInstance().addBlackList(arrChatId, object : TIMValueCallBack<List<TIMFriendResult>> {
            override fun onError(code: Int, desc: String) {
                TUIKitLog.e(TAG, "addBlackList err code = $code, desc = $desc")
            }

            override fun onSuccess(results: List<TIMFriendResult>?) {
                TUIKitLog.v(TAG, "addBlackList success")
                ConversationManagerKit.getInstance().onFrefreshConversataion(mId!!)
            }
        })
    }

    /**
     * Mirror of addBlack that removes the same split ids from the blacklist and refreshes the
     * conversation on success.
     */
    private fun deleteBlack() {
        val chatId = mId!!.split(",").toTypedArray()
        val arrChatId: ArrayList<String> = ArrayList()
        for (item:String in chatId) {
            arrChatId.add(item)
        }

        TIMFriendshipManager.getInstance().deleteBlackList(arrChatId, object : TIMValueCallBack<List<TIMFriendResult>> {
            override fun onError(code: Int, desc: String) {
                TUIKitLog.e(TAG, "deleteBlackList err code = $code, desc = $desc")
            }

            override fun onSuccess(results: List<TIMFriendResult>?) {
                TUIKitLog.i(TAG, "deleteBlackList success")
                ConversationManagerKit.getInstance().onFrefreshConversataion(mId!!)
            }
        })
    }

    /**
     * Every constructor calls this, so the layout is inflated into this view before any
     * findViewById call elsewhere.
     */
    private fun init() {
        inflate(context, R.layout.chat_detail_layout, this)

        findViewById<TitleBarLayout>(R.id.chat_detail_titlebar).setTitle(resources.getString(R.string.chat_detail), ITitleBarLayout.POSITION.MIDDLE)

        findViewById<TitleBarLayout>(R.id.chat_detail_titlebar).setRightIcon(R.mipmap.title_bar_more)
        findViewById<TitleBarLayout>(R.id.chat_detail_titlebar).rightGroup.visibility = GONE
        // The cast means this view must be created with an Activity context; any other context
        // throws ClassCastException on the back click.
        findViewById<TitleBarLayout>(R.id.chat_detail_titlebar).setOnLeftClickListener(OnClickListener { (context as Activity).finish() })
        findViewById<LinearLayout>(R.id.rv_chat_avatar)
    }



    /**
     * Both callbacks fill and pass the same finalContactInfo, so the later reply shows the fields
     * of both; if either request fails, only the other's data appears.
     */
    private fun loadUserProfile() {
        val ids: MutableList<String?> = ArrayList()
        ids.add(mId)
        val finalContactInfo = ContactItemBean()
        finalContactInfo.isFriend = false
        TIMFriendshipManager.getInstance().getUsersProfile(ids, false, object : TIMValueCallBack<List<TIMUserProfile>> {
            override fun onError(code: Int, desc: String) {
                TUIKitLog.e(TAG, "loadUserProfile err code = $code, desc = $desc")
            }

            override fun onSuccess(profiles: List<TIMUserProfile>?) {
                // Profile fields are copied only when exactly one profile comes back; an empty or
                // larger list leaves the bean untouched and skips this update.
                if (profiles != null && profiles.size == 1) {
                    val profile = profiles[0]
                    finalContactInfo.nickname = profile.nickName
                    finalContactInfo.id = profile.identifier
                    finalContactInfo.avatarurl = profile.faceUrl
                    finalContactInfo.gender = profile.gender
                    TUIKitLog.d(TAG, "loadUserProfile -onSuccess---customInfo= $profile")
                    updateViews(finalContactInfo)
                }
            }
        })
        // The friend lookup runs only for a non-null id, while the profile request above sends the
        // list even when it holds null.
        mId?.let {
            ImAppUtil.findFriendInfo(it, object : TIMValueCallBack<TIMFriend> {
                override fun onError(code: Int, desc: String?) {

                }
                override fun onSuccess(friend: TIMFriend) {
                    if (TextUtils.equals(friend.identifier, mId)) {
                        // The custom field arrives as bytes; decoding "2" sets isRecvOpt, the same
                        // value the mute switch writes when turned on, and anything else, or a
                        // missing field, leaves it false.
                        val recvOpt = friend.customInfo["recvOpt"]
                        if (recvOpt != null) {
                            val recvOptStr = String(recvOpt)
                            finalContactInfo.isRecvOpt = recvOptStr == "2"

                        }
                    }
                    // Runs even when the returned identifier differs from mId, showing the bean
                    // with its default mute flag in that case.
                    updateViews(finalContactInfo)
                }
            })
        }
    }

    private fun updateViews(contactInfo: ContactItemBean) {
        mContactInfo = contactInfo
        findViewById<LineControllerView>(R.id.chat_to_top).visibility = VISIBLE
        val isTop = ConversationManagerKit.getInstance().isTopConversation(mId!!)
        // Only reassigned when it differs from the pinned state; on a second call the listener set
        // by the first call is still attached at this point.
        if (findViewById<LineControllerView>(R.id.chat_to_top).isChecked != isTop) {
            findViewById<LineControllerView>(R.id.chat_to_top).isChecked = isTop
        }
        findViewById<LineControllerView>(R.id.chat_to_top).setCheckListener { buttonView, isChecked -> ConversationManagerKit.getInstance().setConversationTop(mId!!, isChecked) }

        // Once the profile has reported an id, mId takes it rather than the one passed to
        // initData.
        if (!TextUtils.isEmpty(contactInfo.id)) mId = contactInfo.id
        // The displayed name falls back to the id when the nickname is null or empty.
        mNickname = contactInfo.nickname

        findViewById<TextView>(R.id.tv_name).text = if (!TextUtils.isEmpty(mNickname)) mNickname else mId
        // An empty avatar URL shows the bundled default icon instead of starting an image load.
        if (!TextUtils.isEmpty(mContactInfo!!.avatarurl)) {
            GlideEngine.loadImage(findViewById<CircleImageView>(R.id.iv_avatar), Uri.parse(mContactInfo!!.avatarurl))
        } else {
            findViewById<CircleImageView>(R.id.iv_avatar).setImageResource(R.mipmap.default_user_icon)
        }
        // The listener is detached first so that setting the stored mute state on the next line is
        // not treated as a user toggle and does not send a modify request.
        findViewById<LineControllerView>(R.id.lcv_msg_disturb).setCheckListener(null)
        findViewById<LineControllerView>(R.id.lcv_msg_disturb).isChecked = mContactInfo!!.isRecvOpt
        findViewById<LineControllerView>(R.id.lcv_msg_disturb).setCheckListener { buttonView, isChecked ->
            if (isChecked) {
                //开启消息免打扰
                val friendModifyInfo: MutableMap<String, Any> = HashMap()
                // "2" turns muting on, matching the value loadUserProfile checks when reading
                // recvOpt back.
                friendModifyInfo["Tag_SNS_Custom_recvOpt"] = "2"
                TIMFriendshipManager.getInstance().modifyFriend(mId!!, friendModifyInfo, object : TIMCallBack {
                    override fun onError(code: Int, desc: String) {
                        Log.e(TAG, "modifyFriend err code = $code, desc = $desc")
                    }

                    override fun onSuccess() {
                        Log.i(TAG, "modifyFriend success")
                        // Refreshes the conversation only after the server accepts the change; on
                        // error the switch keeps its new position and only a log line is written.
                        ConversationManagerKit.getInstance().onFrefreshConversataion(mId!!)

                    }
                })
            } else {
                //关闭消息免打扰
                val friendModifyInfo: MutableMap<String, Any> = HashMap()
                // "0" turns muting off; loadUserProfile reads any value other than "2" as not
                // muted.
                friendModifyInfo["Tag_SNS_Custom_recvOpt"] = "0"
                TIMFriendshipManager.getInstance().modifyFriend(mId!!, friendModifyInfo, object : TIMCallBack {
                    override fun onError(code: Int, desc: String) {
                        Log.e(TAG, "modifyFriend err code = $code, desc = $desc")
                    }

                    override fun onSuccess() {
                        Log.i(TAG, "modifyFriend success")
                        ConversationManagerKit.getInstance().onFrefreshConversataion(mId!!)

                    }
                })
            }
        }
    }

    /**
     * Only a ChatInfo argument does anything; other types, null included, leave the view
     * unchanged.
     */
    fun initData(chatInfo: Any?) {
        if (chatInfo is ChatInfo) {
            mChatInfo = chatInfo
            mId = (chatInfo as ChatInfo).id
            findViewById<LineControllerView>(R.id.lcv_clear_history).setOnClickListener {
                TUIKitDialog(context)
                        .builder()
                        .setCancelable(false)
                        .setCancelOutside(false)
                        .setTitle("清空聊天记录")
                        .setContext("确认删除该群的聊天记录吗？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("清空") {
                            // mId is read when the button is pressed, so if a profile reply has
                            // already replaced it, the profile's id is used.
                            C2CChatManagerKit.getInstance().deleteConversationAllMessage(mId, false)
                            // 清空聊天记录
                            ToastUtil.toastShortMessage("已清空聊天记录")
                        }
                        .setNegativeButton("取消", View.OnClickListener { })
                        .show()
            }

            // Started last, after mId is set, because both requests and updateViews read it.
            loadUserProfile()
        } else if (chatInfo is ContactItemBean) {

        }
    }

    /**
     * Each getter looks the child view up again on every access instead of caching it.
     */
    val chatAvatar: LinearLayout
        get() = findViewById(R.id.ll_chat_avatar)
    val ivAddUser: ImageView
        get() = findViewById(R.id.iv_add_user)
    val titleBar: TitleBarLayout
        get() = findViewById(R.id.chat_detail_titlebar)

    override fun onClick(v: View) {}


    companion object {
        internal val TAG = ChatDetailLayout::class.java.simpleName
    }
}
