/*
 * Shows a contact's profile from the ChatInfo in the launch intent, plus an optional add-source
 * type and description that are passed on to FriendProfileLayout. The layout's buttons lead to the
 * settings screen, the more-info screen, the star and remark screen, a chat, or the friend flow.
 * In that flow, a ChatInfo with add-wording accepts the request through TIMFriendshipManager and
 * then opens the chat; otherwise the apply screen opens. The layout is bound from chatInfo both in
 * onCreate and in every onResume. The area-parse callback set in onCreate is cleared in onDestroy.
 */
package com.cyvadex.stalk.mvp.ui.activity.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.cyvadex.stalk.R
import com.cyvadex.stalk.mvp.ui.activity.chat.ChatActivity
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.AppManagerUtils
import com.cyvadex.stalk.util.AssetsUtil
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.friendship.TIMFriendResponse
import com.tencent.imsdk.friendship.TIMFriendResult
import com.tencent.qcloud.tim.uikit.modules.ApplyFriendOrGoupSureActivity
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import com.tencent.qcloud.tim.uikit.modules.contact.FriendProfileLayout
import com.tencent.qcloud.tim.uikit.modules.contact.interfaces.ImLayoutCallBackListener
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants.AddSourceType
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class FriendProfileActivity : BaseTitleActivity<IPresenter>() {
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Assigned only from the intent in onCreate; the private setter keeps other classes from
     * replacing it.
     */
    var chatInfo : ChatInfo? = null
        private set
    /**
     * Stays null unless the intent has an "addSource" extra. It decides which overload of the
     * apply screen is used.
     */
    var addSourceType : AddSourceType? = null
    var addSourceDesc = ""
    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_friend_profile)
        StatusBarUtil.setWhite(this)

        AppManagerUtils.getAppManager().addActivity(this)

        // The "content" extra is required and must be a ChatInfo; the cast to a non-null type
        // fails on anything else.
        this.chatInfo = this?.intent!!.getSerializableExtra("content") as ChatInfo
        // start always puts "addSource", defaulting to Type_s_smart, so launches through start
        // always take this branch.
        if(this.intent!!.getSerializableExtra("addSource") != null) {
            addSourceType = intent.getSerializableExtra("addSource") as AddSourceType
            // start always writes this extra, falling back to a prefix plus
            // SPULoginUtil.getRealname() when the caller passes an empty description.
            addSourceDesc = this.intent.getStringExtra("addSourceDesc")
            (getView(R.id.friend_profile) as FriendProfileLayout).setAddSourceType(addSourceType)
            (getView(R.id.friend_profile) as FriendProfileLayout).setAddSourceDesc(addSourceDesc)
        }

        (getView(R.id.friend_profile) as FriendProfileLayout).getTitleBar().setOnRightClickListener {
            // The right title button opens the settings screen with the same ChatInfo.
            FriendProfileSetActivity.start(this, chatInfo!!)
        }

        (getView(R.id.friend_profile) as FriendProfileLayout).setAreaParseInterface(object : FriendProfileLayout.AreaParseInterface {
            override fun dealArea(areaid: String) {
                // The layout calls dealArea with an area id. The id is turned into text by
                // AssetsUtil and written back to the same layout.
                var customProvinceTxt = AssetsUtil.getAreaStr(areaid)
                (getView(R.id.friend_profile) as FriendProfileLayout).setAreaData(customProvinceTxt)
            }
        })

        (getView(R.id.friend_profile) as FriendProfileLayout).initData(chatInfo!!)
        (getView(R.id.friend_profile) as FriendProfileLayout).setImLayoutCallBackListener(object: ImLayoutCallBackListener {
            override fun onStartConversationClick(contact: ContactItemBean?) {
                val info = ChatInfo()
                info.setType(TIMConversationType.C2C)
                info.setId(contact!!.id)
                // The chat name falls back from remark to nickname to id. For example, remark "",
                // nickname "Ann" and id "u1" give "Ann".
                var name = contact.id
                if (! TextUtils.isEmpty(contact.remark)) {
                    name = contact.remark
                } else if (! TextUtils.isEmpty(contact.nickname)) {
                    name = contact.nickname
                }
                info.setChatName(name)
                ChatActivity.start(this@FriendProfileActivity, info)
            }

            override fun onDeleteFriendClick(identify: String?) {
            }

        })

        // 更多资料
        (getView(R.id.friend_profile) as FriendProfileLayout).getLcvMore().setOnClickListener {
            ProfileMoreInfoActivity.start(this, chatInfo!!)
        }

        // 好友星标
        (getView(R.id.friend_profile) as FriendProfileLayout).getLcvRemarkStar().setOnClickListener {
            SetRemarkStarActivityActivity.start(this, chatInfo!!)
        }

        // 添加好友：有验证消息时同意申请，否则发送好友申请
        (getView(R.id.friend_profile) as FriendProfileLayout).addfriend.setOnClickListener {
            // When add-wording is present, the button accepts the request instead of applying, and
            // the return skips the apply flow below.
            if(chatInfo != null && ! TextUtils.isEmpty(chatInfo?.addWording)) {
                sendFriendResponse(chatInfo!!)
                return@setOnClickListener
            }

            if(chatInfo != null) {

                // Compares the logged-in IM user with the contact's id, so a user cannot request
                // themselves.
                if(TIMManager.getInstance().loginUser == chatInfo?.id) {
                    ToastUtil.toastShortMessage("不能添加自己为好友")
                    return@setOnClickListener
                }

                // With a source type, the type and description go to the apply screen; otherwise
                // the shorter overload is used.
                if(addSourceType != null) {
                    ApplyFriendOrGoupSureActivity.show(this, false, chatInfo?.id.toString(), addSourceType!!, addSourceDesc)
                } else {
                    ApplyFriendOrGoupSureActivity.show(this, false, chatInfo?.id.toString())
                }
            }
        }
    }

    /**
     * Clearing the area-parse callback drops the layout's reference to the anonymous object that
     * captures this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        (getView(R.id.friend_profile) as FriendProfileLayout).setAreaParseInterface(null)
    }

    override fun onResume() {
        super.onResume()
        // Binds the layout again on each resume, so its data is re-read after child screens close.
        if(chatInfo != null) {
            (getView(R.id.friend_profile) as FriendProfileLayout).initData(chatInfo!!)
        }
    }

    private fun sendFriendResponse(chatInfo: ChatInfo) {
        var friendResponse = TIMFriendResponse()
        // The response targets the contact's id; its type is fixed at 1.
        friendResponse.identifier = chatInfo.getId()
        friendResponse.responseType = 1
        TIMFriendshipManager.getInstance().doResponse(friendResponse, object : TIMValueCallBack<TIMFriendResult> {
            override fun onSuccess(p0: TIMFriendResult?) {
                ToastUtil.toastShortMessage("已通过好友申请，可以开始聊天啦")
                // The chat opens only after the SDK reports success.
                this@FriendProfileActivity.openChat()
            }
            // On error a toast is shown. The screen stays as it was and no chat is opened.
            override fun onError(p0: Int, p1: String?) {
                ToastUtil.toastShortMessage("同意好友申请失败：" + p0 + ", " + p1)
            }
        })
    }

    companion object FriendProfileLauncher {
        /**
         * A call such as start(ctx, info) puts Type_s_smart and the prefix plus the real name as
         * the description, because the default description is empty.
         */
        fun start(context: Context, chatInfo: ChatInfo, addSourceType: AddSourceType = AddSourceType.Type_s_smart, addSourceDesc: String = "") {
            val intent = Intent(context, FriendProfileActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("content", chatInfo)
            intent.putExtra("addSource", addSourceType)
            if(addSourceDesc.length == 0) {
                intent.putExtra("addSourceDesc", "我是" + SPULoginUtil.getRealname())
            } else {
                intent.putExtra("addSourceDesc", addSourceDesc)
            }
            context.startActivity(intent)
        }
    }

    // 打开聊天
    fun openChat() {
        // Does nothing when chatInfo is null.
        if (chatInfo != null) {
            ChatActivity.start(this, chatInfo!!)
        }
    }
}
