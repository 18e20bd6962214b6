/*
 * Shows a friend's extra-profile screen. Inflating the layout centers the title, hides the title
 * bar's right group and makes the back button finish the host Activity. After initData stores the
 * chat info and id, loadUserProfile asks TIMFriendshipManager for that one friend and fills the
 * source row from the friend's add source. The caller fills the join-time row through
 * setLcvJoinTime and reaches the common-group row through lcvCommonGroup.
 */
package com.tencent.qcloud.tim.uikit.modules.contact

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import com.google.gson.Gson
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.friendship.TIMFriend
import com.tencent.imsdk.friendship.TIMFriendGetResult
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.component.LineControllerView
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog

/**
 * 好友详细资料界面布局
 */
class ProfileMoreInfoLayout : LinearLayout {
    private var mId: String? = null
    private var mChatInfo: ChatInfo? = null

    companion object {
        private val TAG = ProfileMoreInfoLayout::class.java.simpleName
    }

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        init()
    }

    /**
     * Every constructor calls this after property initializers have run. It has to run first
     * because every later findViewById lookup depends on the inflated children.
     */
    private fun init() {
        View.inflate(context, R.layout.profile_more_info_layout, this)
        findViewById<TitleBarLayout>(R.id.more_info_titlebar).setTitle(
                resources.getString(R.string.profile_detail_more),
                ITitleBarLayout.POSITION.MIDDLE
        )

        //隐藏标题栏右侧按钮区域
        findViewById<TitleBarLayout>(R.id.more_info_titlebar).rightGroup.visibility =
                View.GONE
        findViewById<TitleBarLayout>(R.id.more_info_titlebar).setOnLeftClickListener(object :
                OnClickListener {
            // The cast requires an Activity as this view's context; any other context throws
            // ClassCastException when back is pressed.
            override fun onClick(v: View?) {
                (context as Activity).finish()
            }
        })
    }
    /**
     * Requests a one-element list holding mId and acts only when exactly one result comes back, so
     * an empty or multi-entry reply leaves the source row unchanged. Errors are ignored, so the
     * row keeps its layout default.
     */
    private fun loadUserProfile() {
        val users: MutableList<String?> = ArrayList()
        users.add(mId)
        val contactBean = ContactItemBean()
        TIMFriendshipManager.getInstance().getFriendList(users, object :
                TIMValueCallBack<List<TIMFriendGetResult>> {
            override fun onSuccess(timFriendGetResults: List<TIMFriendGetResult>?) {
                if (timFriendGetResults != null && timFriendGetResults.size == 1) {
                    val friend: TIMFriend = timFriendGetResults[0].timFriend
                    TUIKitLog.d(TAG, "getFriendList -onSuccess---friend= ${Gson().toJson(timFriendGetResults)}")

                    //封装联系人Bean
                    contactBean.nickname = friend.timUserProfile.nickName
                    contactBean.isFriend = true
                    contactBean.id = friend.identifier
                    contactBean.avatarurl = friend.timUserProfile.faceUrl
                    contactBean.gender = friend.timUserProfile.gender
                    contactBean.remark = friend.getRemark()

                    //来源信息
                    val source = TUIKitConstants.getAddSourceType(friend.getAddSource())
                    findViewById<LineControllerView>(R.id.lcv_from).setContent(source)
                }
            }

            override fun onError(i: Int, s: String?) {}
        })
    }

    val lcvCommonGroup: LineControllerView get() {
        return findViewById(R.id.lcv_common_group)
    }

    /**
     * The source row fills only after this call. Calling it again with another ChatInfo replaces
     * the id and sends a fresh request.
     */
    fun initData(data: ChatInfo) {
        mChatInfo = data
        mId = data.id
        loadUserProfile()
    }

    /**
     * Shows the given text as it is; any time formatting is up to the caller.
     */
    fun setLcvJoinTime(createTime: String) {
        Log.d("setLcvJoinTime","createTime==="+createTime);
        findViewById<LineControllerView>(R.id.lcv_join_time).setContent(createTime)
    }
}
