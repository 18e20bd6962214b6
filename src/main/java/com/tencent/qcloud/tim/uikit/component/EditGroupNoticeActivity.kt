/*
 * Shows a screen for viewing or editing a group notice. It is launched through startSelection with
 * a Bundle under the "content" extra and a listener kept in a static field. onCreate fills the
 * text field through initEditText. When a group id and existing notice text are present, onCreate
 * also reads the group's custom "NotiUid" bytes to show the publisher's name, avatar and publish
 * time. When editing is allowed, the title bar's right icon opens a confirm dialog; confirming
 * hands the current text to the listener and closes the screen.
 */
package com.tencent.qcloud.tim.uikit.component

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.tencent.qcloud.tim.uikit.utils.IMStatusBarUtil
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil

class EditGroupNoticeActivity : Activity() {

    interface OnResultReturnListener {
        // 接口回调函数，返回编辑后的文本
        fun onReturn(result: Any?)
    }

    val TAG = EditGroupNoticeActivity::class.java.simpleName

    /**
     * Initial notice text from "init_content", never null because of the "" default; an empty
     * value skips the publisher lookup in onCreate.
     */
    var defaultString: String = ""
    var isEdit = false //默认文本是否可编辑
    /**
     * Set from the isEdit argument in initTopRightEditView and decides whether the save action is
     * wired to the right icon.
     */
    var isSave: Boolean = false
    var titleBar: TitleBarLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.selection_edit_group_notice)
        IMStatusBarUtil.setWhite(this)
        titleBar = findViewById(R.id.edit_title_bar)
        findViewById<ImageView>(R.id.iv_del).setOnClickListener {
            findViewById<EditText>(R.id.edit_content_et).text.clear()
        }
        //读取初始信息
        val bundle = intent.getBundleExtra("content")!!
        val title = bundle.getString("title")
        val groupId = bundle.getString("group_id")
        // Must run before the check below, because it assigns defaultString, which that check
        // reads.
        initEditText(bundle)
        titleBar?.setTitle(title, ITitleBarLayout.POSITION.MIDDLE)
        titleBar?.setOnLeftClickListener { finish() }
        if (groupId != null && defaultString.isNotEmpty()) {
            ImAppUtil.findGroupSync(groupId, object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    val imGroup: TIMGroupDetailInfoResult = data as TIMGroupDetailInfoResult
                    val custom = imGroup.custom
                    // The custom value is raw bytes, decoded below as UTF-8 text; a missing key
                    // leaves the publisher row and time untouched.
                    val notiUid = custom["NotiUid"] as ByteArray?
                    if (notiUid != null) {
                        // 内容格式: 发布者id,发布时间
                        val split = notiUid.toString(Charsets.UTF_8).split(",")
                        Log.d(TAG, "findGroupSync-notiUid=$split")
                        // Example: "abc,42" splits to ["abc","42"]; "abc" is looked up as a user
                        // id and 42 is used as the time. An empty first part skips the profile
                        // lookup, but the time can still be shown.
                        if (split.isNotEmpty() && split[0] != "") {
                            ImAppUtil.findUser(split[0], object :
                                TIMValueCallBack<TIMUserProfile> {
                                override fun onError(code: Int, desc: String?) {
                                }

                                override fun onSuccess(profile: TIMUserProfile?) {
                                    // The publisher row is only made visible here, so a failed
                                    // user lookup (onError does nothing) leaves it as the layout
                                    // defines it.
                                    findViewById<ConstraintLayout>(R.id.ll_group_edit_user).visibility =
                                        View.VISIBLE
                                    findViewById<TextView>(R.id.tv_name).text = profile?.nickName
                                    GlideEngine.loadProfileImage(
                                        findViewById<CircleImageView>(R.id.civ_avatar),
                                        profile?.faceUrl,
                                        null
                                    )
                                }

                            })
                        }
                        // The second part is parsed as milliseconds and shown as "yyyy-MM-dd
                        // HH:mm"; with no comma there is no second part and the time view is left
                        // as is.
                        if (split.size > 1) {
                            findViewById<TextView>(R.id.tv_notice_time).text =
                                DateTimeUtil.formatTimeMills(
                                    split[1].toLong(),
                                    "yyyy-MM-dd HH:mm"
                                )
                        }

                    }
                }

                // A failed group lookup shows no publisher details; the notice text itself is
                // already filled in.
                override fun onError(module: String, errCode: Int, errMsg: String) {
                }
            })
        }
    }


    private fun initEditText(bundle: Bundle) {
        defaultString = bundle.getString("init_content", "")
        val defaultHintString = bundle.getString("init_content_hint")
        // getInt returns 0 when "limit" is absent, so no length filter is applied then.
        val length = bundle.getInt("limit")
        isEdit = bundle.getBoolean("init_content_edit", false)

        if (!TextUtils.isEmpty(defaultString)) {
            findViewById<EditText>(R.id.edit_content_et).setText(defaultString)
            // Puts the cursor after the preloaded text so typing continues at its end.
            findViewById<EditText>(R.id.edit_content_et).setSelection(defaultString.length)
        }
        if (!TextUtils.isEmpty(defaultHintString)) {
            findViewById<EditText>(R.id.edit_content_et).hint = defaultHintString
        }
        if (length > 0) {
            findViewById<EditText>(R.id.edit_content_et).filters = arrayOf(InputFilter.LengthFilter(length))
        }
        initTopRightEditView(isEdit)
    }

    private fun initTopRightEditView(isEdit: Boolean) {
        // The only caller passes isEdit, so isSave matches this.isEdit and the save branch below
        // runs whenever editing is allowed.
        isSave = isEdit
        val editText = findViewById<EditText>(R.id.edit_content_et)
        if (this.isEdit) {
            if (isSave) {
                findViewById<ImageView>(R.id.iv_del).visibility = View.VISIBLE
                titleBar!!.rightIcon.visibility = View.VISIBLE
                titleBar!!.rightIcon.setImageResource(R.mipmap.bg_title_bar_right)
                titleBar?.setRightIconText(resources.getString(R.string.save))
                // Saving always goes through a confirm dialog in echoClick rather than returning
                // the text at once.
                titleBar?.setOnRightClickListener {
                    echoClick()
                }
            } else {
                titleBar!!.rightIcon.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_del).visibility = View.GONE
            }
            editText.isEnabled = true
            editText.isFocusable = true
            findViewById<EditText>(R.id.edit_content_et).requestFocus()
        } else {
            // Read-only mode disables the field and hides both the clear button and the right
            // icon, so no result can be sent.
            editText.isEnabled = false
            findViewById<ImageView>(R.id.iv_del).visibility = View.GONE
            titleBar!!.rightIcon.visibility = View.GONE
        }

    }

    private fun echoClick() {
        val editText = findViewById<EditText>(R.id.edit_content_et)

        // Empty text means the notice is being cleared, so the clear confirmation is shown; any
        // other text gets the publish confirmation.
        if (TextUtils.isEmpty(editText.text.toString())) {
            emptyUIKitDialog("清空群公告", "请确认清空群公告？")
        } else {
            releaseUIKitDialog("发布群公告", "该公告会通知全部群成员，是否发布？")
        }

    }


    private fun emptyUIKitDialog(title: String, content: String) {
        TUIKitDialog(this)
            .builder()
            .setCancelable(true)
            .setCancelOutside(true)
            .setTitle(title)
            .setContext(content)
            .setDialogWidth(0.75f)
            .setPositiveButton("清空", object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Passes the field's current text, which is empty on this path; if the
                    // listener was already cleared, nothing is delivered.
                    sOnResultReturnListener?.onReturn(
                        findViewById<EditText>(R.id.edit_content_et).text
                            .toString()
                    )
                    this@EditGroupNoticeActivity.finish()
                }
            }).setNegativeButton("取消", object : View.OnClickListener {
                override fun onClick(v: View?) {

                }

            }).show()
    }

    private fun releaseUIKitDialog(title: String, content: String) {
        TUIKitDialog(this)
            .builder()
            .setCancelable(true)
            .setCancelOutside(true)
            .setTitle(title)
            .setContext(content)
            .setDialogWidth(0.75f)
            .setPositiveButton("发布", object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Delivers the text as typed, with no trimming, before the screen closes.
                    sOnResultReturnListener?.onReturn(
                        findViewById<EditText>(R.id.edit_content_et).text
                            .toString()
                    )
                    this@EditGroupNoticeActivity.finish()
                }
            }).setNegativeButton("取消", object : View.OnClickListener {
                override fun onClick(v: View?) {

                }

            }).show()
    }

    override fun onStop() {
        super.onStop()
        // Drops the listener whenever the screen stops, so a result can only be delivered while
        // this screen is in front.
        sOnResultReturnListener = null

    }

    companion object {
        /**
         * Static so the listener handed to startSelection can reach the activity instance that
         * Android creates later.
         */
        private var sOnResultReturnListener: OnResultReturnListener? = null

        fun startSelection(
            context: Context,
            bundle: Bundle,
            listener: OnResultReturnListener
        ) {

            val intent = Intent(context, EditGroupNoticeActivity::class.java)
            intent.putExtra("content", bundle)
            context.startActivity(intent)
            // startActivity only queues the launch, so this assignment still happens before the
            // new activity's onCreate runs.
            sOnResultReturnListener = listener

        }
    }


}
