/*
 * Shows a confirmation screen for sending either a friend request or a group-join request, chosen
 * by the "isGroup" extra read in onCreate. show() packs the target id, the add source and the
 * default request text into the Intent; onCreate reads them back and fills the title, the hint,
 * the optional remark field and a character counter. addApply routes the send to addFriend or
 * addGroup, whose SDK callbacks toast the result and finish the page. Successful paths go through
 * closeCActivity, which fires the shared static imLayoutCallBackListener once and then clears it.
 */
package com.tencent.qcloud.tim.uikit.modules

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.friendship.TIMFriendRequest
import com.tencent.imsdk.friendship.TIMFriendResult
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.component.ContainsEmojiEditText
import com.tencent.qcloud.tim.uikit.modules.contact.interfaces.ImLayoutCallBackListener
import com.tencent.qcloud.tim.uikit.modules.message.MessageEvent
import com.tencent.qcloud.tim.uikit.utils.IMStatusBarUtil
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_apply_friend_or_group_sure.*
import java.util.HashMap

/**
 * 1. 申请好友和申请群聊页面，展示需要申请回话的 id，昵称，申请理由等信息
 * 2. 在此处进行好友申请和进群申请的处理
 * 3. 申请成功，通知回调并关闭本页面
 */
class ApplyFriendOrGoupSureActivity : Activity(){

    /**
     * Set only in onCreate from the "isGroup" extra; every later branch (titles, remark row
     * visibility, which request addApply sends) reads it.
     */
    private var mIsGroup : Boolean = false
    /**
     * Upper bound for the request text: used for the input limit, the counter text and the
     * truncation in afterTextChanged.
     */
    var maxLen: Int  = 50
    var addId : String = ""
    var addSource : TUIKitConstants.AddSourceType ?= null
    var addSourceDesc : String = ""

    companion object {
        private val TAG = ApplyFriendOrGoupSureActivity::class.java.simpleName

        /**
         * Static, so it outlives any one instance; whoever opens the page sets it, and
         * closeCActivity nulls it after one call so it fires at most once.
         */
        var imLayoutCallBackListener: ImLayoutCallBackListener? = null

        /**
         * Extra keys written here must match those read in onCreate. The new-task flag lets a
         * non-Activity context, such as an application context, start this screen.
         */
        fun show(context: Context, isGroup: Boolean = false, addId: String,
                  addSource: TUIKitConstants.AddSourceType = TUIKitConstants.AddSourceType.Type_s_id, addSourceDesc: String = "") {
            val intent = Intent(context, ApplyFriendOrGoupSureActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("isGroup", isGroup)
            intent.putExtra("addId", addId)
            intent.putExtra("addSource", addSource)
            intent.putExtra("addSourceDesc", addSourceDesc)
            context.startActivity(intent)
        }
    }

    // 申请添加好友
    private fun addFriend() {
        // With no target id nothing is sent and the page stays open.
        if (TextUtils.isEmpty(addId)) {
            return
        }
        val request = TIMFriendRequest(addId)
        request.addWording = ceet_add_remark.text.toString()
        // Null when no add source was passed, because of the safe call.
        request.addSource = addSource?.type
        request.addType = 2
        // 好友备注
        request.remark = et_remark_name.text.toString()
        TIMFriendshipManager.getInstance().addFriend(request,
                object :TIMValueCallBack<TIMFriendResult> {
                    // On error the page is not finished, so the user can edit and retry; only code
                    // 30003 gets a toast, other codes are only logged.
                    override fun onError(code: Int, desc: String) {
                        Log.e(TAG, "addFriend err code = $code, desc = $desc")
                        if (code == 30003) {
                            ToastUtil.toastShortMessage("请求的用户帐号不存在")
                        }
                    }

                    override fun onSuccess(result: TIMFriendResult) {
                        Log.i(TAG, "addFriend success result = $result")
                        // Known result codes each map to a fixed toast; any other code shows its
                        // raw code and info, e.g. "12345 someInfo", in a long toast.
                        when(result.resultCode) {
                            0 -> {
                                ToastUtil.toastShortMessage("已通过好友申请，可以开始聊天啦")
                                // Only this branch goes through closeCActivity, so only here does
                                // the static listener get notified and the keyboard get hidden.
                                editFriendAddSource()
                            }
                            30001 -> {
                                // Code 30001 toasts only when the result info matches this exact
                                // string; otherwise it finishes silently.
                                if (TextUtils.equals(result.getResultInfo(), "Err_SNS_FriendAdd_Friend_Exist")) {
                                    ToastUtil.toastShortMessage("对方已是您的好友")
                                }
                            }
                            30539 -> {
                                ToastUtil.toastShortMessage("已发送添加好友申请，对方通过后就能聊天啦~")
                            }
                            30525 -> {
                                ToastUtil.toastShortMessage("您已被被对方设置为黑名单")
                            }
                            30515 -> {
                                ToastUtil.toastShortMessage("被加好友在自己的黑名单中")
                            }
                            30516 -> {
                                ToastUtil.toastShortMessage("对方已禁止加好友")
                            }
                            30010 -> {
                                ToastUtil.toastShortMessage("您的好友数已达系统上限")
                            }
                            30014 -> {
                                ToastUtil.toastShortMessage("对方的好友数已达系统上限")
                            }
                            else -> ToastUtil
                                    .toastLongMessage("${result.resultCode} ${result.resultInfo}")
                        }
                        // 申请添加完，跳回页面
                        finish()
                    }
                })
    }

    // 申请加群
    private fun addGroup() {
        // Same guard as addFriend: an empty id sends no request.
        if (TextUtils.isEmpty(addId)) {
            return
        }
        // The group request text is trimmed, unlike the friend wording, which is sent as typed.
        TIMGroupManager.getInstance().applyJoinGroup(addId, ceet_add_remark.text.toString().trim(),
                object : TIMCallBack {
                    override fun onError(code: Int, desc: String) {
                        Log.e(TAG, "addGroup err code = $code, desc = $desc")
                        var errTip = "暂时放开错误日志显示 code=$code, desc=$desc"
                        if (10010 == code) {
                            errTip  = "群组不存在，或者曾经存在过"
                        }
                        // Group-full codes toast their own message and return before the shared
                        // errTip toast; the page stays open on every error.
                        if (10014 == code || 10038 == code) {
                            ToastUtil.toastShortMessage("群已满员")
                            return
                        }
                        if (10007 == code) {
                            errTip  = "群设置了禁止申请"
                        }
                        ToastUtil.toastShortMessage(errTip)
                    }
                    // The page closes only after the join request has been sent, and
                    // closeCActivity notifies the listener.
                    override fun onSuccess() {
                        Log.i(TAG, "addGroup success")
                        MessageEvent("recommend", addId)
                        // 申请添加完，跳回页面
                        ToastUtil.toastShortMessage("你的加群申请已发送，请等候群主/管理员加群验证")
                        closeCActivity()
                    }
                })
    }

    /**
     * The View parameter is not used; the choice depends only on mIsGroup.
     */
    fun addApply(view: View) {
        if (mIsGroup) {
            addGroup()
        } else {
            addFriend()
        }
    }

    /**
     * 关闭页面
     * 添加完，跳回页面
     */
    fun closeCActivity() {
        // Clearing the listener after calling it stops a later close, from this or another
        // instance, from reporting success twice.
        if (imLayoutCallBackListener != null) {
            imLayoutCallBackListener!!.onAddGroupFriendSuccess()
            imLayoutCallBackListener = null
        }
        // Hides the keyboard through the request field's window token before finishing.
        SoftKeyBoardUtil.hideKeyBoard(ceet_add_remark.windowToken)
        finish()
    }

    /**
     * 申请好友成功后，记录 addSource 并关闭页面
     */
    fun editFriendAddSource() {
        val map : MutableMap<String, Any> = HashMap()
        Log.d(TAG, "---${addSource?.type}p")
        closeCActivity()
    }

    /**
     * Extras must be read before setContentView and the view setup below, because the titles, hint
     * and counter all depend on mIsGroup, addId and addSourceDesc.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IMStatusBarUtil.setWhite(this)
        if (intent != null) {
            val bundle = intent.extras!!
            mIsGroup = bundle.getBoolean("isGroup")
            // 获取群组或者好友id
            addId = bundle.getString("addId", "")
            // 获取好友添加的来源
            addSource = bundle.getSerializable("addSource") as TUIKitConstants.AddSourceType
            // 申请理由
            addSourceDesc = "${bundle.getString("addSourceDesc")}"
        }
        Log.d(TAG, "addSource?.type===${addSource?.type}---addSourceDesc=$addSourceDesc")
        setContentView(R.layout.activity_apply_friend_or_group_sure)
        // Both titles and the remark row switch on mIsGroup; the remark row is hidden for groups
        // because only friend requests send a remark.
        tv_add_title!!.text = if (mIsGroup) "申请加入群聊" else "申请添加好友"
        tv_apply_type_mpt.text = if (mIsGroup) "发送加群验证信息" else "发送添加好友申请"
        ll_friend_remark.visibility = if (mIsGroup) View.GONE else View.VISIBLE
        // The friend remark field is limited to 20 characters, apart from the 50 used for the
        // request text.
        et_remark_name.setEtCoustomLength(20)
        if (mIsGroup) {
            ceet_add_remark.hint = " 请输入群验证信息"
        } else {
            // 根据 id 账号，查找用户信息
            ImAppUtil.findUser(addId,  object : TIMValueCallBack<TIMUserProfile> {
                override fun onError(code: Int, desc: String?) {
                }

                override fun onSuccess(tIMUserProfile: TIMUserProfile?) {

                    Log.d("applyFriend", "tIMUserProfile=${tIMUserProfile}")
                    if (tIMUserProfile != null && tIMUserProfile.nickName.length > 0) {
                        et_remark_name.setText(tIMUserProfile.nickName)
                    }

                }

            })
        }

        add_friend_titlebar.setOnLeftClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        add_friend_titlebar.rightGroup.visibility = View.GONE
        // Prefills the request text with the passed description, and the counter starts from its
        // length, e.g. a 12-character description shows "38/50".
        ceet_add_remark.setText(addSourceDesc)
        tv_text_num.setText("${maxLen - addSourceDesc.length}/$maxLen")
        ceet_add_remark.setEtCoustomLength(maxLen)
        // 超出最大长度时截断，否则更新剩余字数
        ceet_add_remark.setTextChildChangeListener(object : ContainsEmojiEditText.TextChildChangeListener {
            override fun afterTextChanged(editable: Editable) {
                val length: Int = editable.length
                // Example with maxLen 50: pasting to 53 characters with the cursor at 53 keeps the
                // first 50 characters, and the selection is clamped to 50 because the old end is
                // past the new length.
                if (length > maxLen) {
                    val selectionEnd = Selection.getSelectionEnd(editable)
                    val truncated: String = editable.toString().substring(0, maxLen)
                    ceet_add_remark.setText(truncated)
                    val text: Editable = ceet_add_remark.getText()!!
                    Selection.setSelection(text, if (selectionEnd > text.length) text.length else selectionEnd)
                } else {
                    // Within the limit, only the remaining-count label changes, e.g. 20 characters
                    // shows "30/50".
                    tv_text_num.setText((maxLen - length).toString() + "/" + maxLen)
                }
            }
            override fun onTextChanged() {
            }
        })
    }
}
