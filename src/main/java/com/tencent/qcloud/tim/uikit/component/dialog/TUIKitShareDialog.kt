/*
 * Builds and shows a modal dialog that previews a message about to be shared into a conversation:
 * the target's avatar and title on top, then a preview of the message body, with an optional title
 * and up to two buttons. Call builder() first, because it inflates the layout, caches the views in
 * the fields and creates the Dialog. The setters then fill or configure those views, and most of
 * them return this so calls can be chained. setContext picks a preview area from the message type,
 * while setTitle and the button setters only record texts and flags; show() turns those flags into
 * visibility through setLayout and then displays the dialog.
 */
package com.tencent.qcloud.tim.uikit.component.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMFaceElem
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMLocationElem
import com.tencent.imsdk.TIMVideoElem
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.component.face.FaceManager
import com.tencent.qcloud.tim.uikit.component.gatherimage.SynthesizedImageView
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil
import java.util.ArrayList

class TUIKitShareDialog(private val mContext: Context) {
    val TAG: String = "TUIKitShareDialog"
    protected var dialog: Dialog? = null
    private var mBackgroundLayout: LinearLayout? = null
    private var mMainLayout: LinearLayout? = null
    private var mLineImg: ImageView? = null
    /**
     * Fraction of the display width given to the dialog's background layout. builder reads it, so
     * a value stored through setDialogWidth before builder still takes effect.
     */
    private var dialogWidth: Float = 0.7f
    private val mDisplay: Display
    /**
     * These three flags start false and are set only by setTitle, setPositiveButton and
     * setNegativeButton. Nothing reads them until show() calls setLayout.
     */
    private var showTitle = false
    private var showPosBtn = false
    private var showNegBtn = false
    var txt_title: TextView? = null
    var btn_neg: Button? = null
    var btn_pos: Button? = null
    var civ_share_icon: SynthesizedImageView? = null
    var tv_share_name: TextView? = null
    var mContentTv: TextView? = null
    var rl_share_img_video: RelativeLayout? = null
    var iv_share_img_video_mpt: ImageView? = null
    var iv_share_img: ImageView? = null
    var ll_share_group: LinearLayout? = null
    var civ_share_group: SynthesizedImageView? = null
    var tv_share_group_name: TextView? = null
    var tv_share_group_desc: TextView? = null
    var messageInfo: MessageInfo? = null
    /**
     * Returns the alert container looked up by builder, so it is null until builder has run.
     */
    fun getlLayout_alert_ll(): LinearLayout? {
        return mMainLayout
    }

    /**
     * Resolves title and button visibility from the flags at show time. The divider line becomes
     * visible only when both buttons were set; with one button only that button appears. Setters
     * called after show() change no visibility until show() runs again.
     */
    private fun setLayout(){
        if (!showTitle) {
            txt_title!!.visibility = View.GONE
        }
        if (showTitle) {
            txt_title!!.visibility = View.VISIBLE
        }
        if (!showPosBtn && !showNegBtn) {
            btn_pos!!.visibility = View.GONE
            btn_pos!!.setOnClickListener { dialog!!.dismiss() }
        }
        if (showPosBtn && showNegBtn) {
            btn_pos!!.visibility = View.VISIBLE
            btn_neg!!.visibility = View.VISIBLE
            mLineImg!!.visibility = View.VISIBLE
        }
        if (showPosBtn && !showNegBtn) {
            btn_pos!!.visibility = View.VISIBLE
        }
        if (!showPosBtn && showNegBtn) {
            btn_neg!!.visibility = View.VISIBLE
        }
    }

    /**
     * Must run before the other setters, since they dereference the dialog and views it assigns.
     * It hides the title, text content, group card, video marker, both buttons and the divider,
     * and creates the Dialog with the kit's alert style.
     */
    fun builder(): TUIKitShareDialog {
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view_share, null)
        mBackgroundLayout = view.findViewById(R.id.ll_background)
        mMainLayout = view.findViewById(R.id.ll_alert)
        mMainLayout?.setVerticalGravity(View.GONE)
        txt_title = view.findViewById(R.id.tv_title)
        txt_title?.visibility = View.GONE
        civ_share_icon = view.findViewById(R.id.civ_share_icon)
        tv_share_name = view.findViewById(R.id.tv_share_name)
        mContentTv = view.findViewById(R.id.tv_content)
        mContentTv?.visibility = View.GONE
        ll_share_group = view.findViewById(R.id.ll_share_group)
        civ_share_group = view.findViewById(R.id.civ_share_group)
        tv_share_group_name = view.findViewById(R.id.tv_share_group_name)
        tv_share_group_desc = view.findViewById(R.id.tv_share_group_desc)
        ll_share_group?.visibility = View.GONE

        rl_share_img_video = view.findViewById(R.id.rl_share_img_video)
        iv_share_img_video_mpt = view.findViewById(R.id.iv_share_img_video_mpt)
        iv_share_img = view.findViewById(R.id.iv_share_img)
        iv_share_img_video_mpt?.visibility = View.GONE

        btn_neg = view.findViewById(R.id.btn_neg)
        btn_neg?.visibility = View.GONE
        btn_pos = view.findViewById(R.id.btn_pos)
        btn_pos?.visibility = View.GONE
        mLineImg = view.findViewById(R.id.img_line)
        mLineImg?.visibility = View.GONE
        dialog = Dialog(mContext, R.style.TUIKit_AlertDialogStyle)
        dialog!!.setContentView(view)
        // The width is fixed in pixels and the height wraps content: a 1080 px wide display with
        // the default 0.7 gives 756 px.
        mBackgroundLayout?.layoutParams = FrameLayout.LayoutParams((mDisplay.width * dialogWidth).toInt(), FrameLayout.LayoutParams.WRAP_CONTENT)
        return this
    }

    fun dismiss(){
        // Throws if builder has not created the dialog yet.
        dialog!!.dismiss()
    }
    /**
     * Converts dp to pixels with the display density, rounding to nearest by adding 0.5 before
     * truncation: 10 dp at density 3.0 gives 30.5, which becomes 30.
     */
    fun dp2px(dp : Float) : Int{
        val scale = mContext.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Like setCancelable, this needs the Dialog from builder and throws when dialog is still null.
     */
    fun setCancelOutside(isTouch: Boolean): TUIKitShareDialog {
        dialog!!.setCanceledOnTouchOutside(isTouch)
        return this
    }

    fun setCancelable(flag: Boolean): TUIKitShareDialog {
        dialog!!.setCancelable(flag)
        return this
    }

    /**
     * Fills the header with the target conversation's title and avatar, then the body preview
     * chosen by msgType. It only makes areas visible and never hides them, so a second call on the
     * same dialog can leave the previous type's area showing.
     */
    fun setContext(messageInfo:MessageInfo,conversationInfo: ConversationInfo) : TUIKitShareDialog {
        this.messageInfo = messageInfo
        tv_share_name?.text = conversationInfo.title
        // Group avatar: the stored faceUrl when the group is found and has one; otherwise
        // fillFaceUrlList fills the SynthesizedImageView from the group id. For a single chat the
        // avatar is loaded only when the friend is found, and otherwise the icon keeps its layout
        // default.
        if (conversationInfo.isGroup) {
            val groupIDList = ArrayList<String>()
            groupIDList.add(conversationInfo.id)
            val groupInfo = ImAppUtil.findGroup(conversationInfo.id.toString())
            if (groupInfo != null && groupInfo.faceUrl.isNotEmpty()) {
                GlideEngine.loadGroupImage(civ_share_icon, groupInfo.faceUrl)
            } else {
                ImAppUtil.fillFaceUrlList(civ_share_icon!!, conversationInfo.id!!)
            }
        } else {
            val friend = ImAppUtil.findFriend(conversationInfo.id.toString())
            if (friend != null) {
                GlideEngine.loadProfileImage(civ_share_icon, friend.faceUrl, null)
            }
        }
        when (messageInfo.msgType) {
            // text with emoji
            0 -> {
                FaceManager.handlerEmojiText(mContentTv, messageInfo.extra.toString(), false)
                mContentTv!!.visibility = View.VISIBLE
            }
            // image
            32 -> {
                rl_share_img_video?.visibility = View.VISIBLE
                // With an empty dataPath the image area is still shown, but nothing is loaded into
                // it.
                if (TextUtils.isEmpty(messageInfo.dataPath)) {
                } else {
                    GlideEngine.loadCornerImage(iv_share_img, messageInfo.dataPath, null, 0F)
                }

            }
            // face / sticker
            112 -> {
                rl_share_img_video?.visibility = View.VISIBLE
                // Stickers are centred at their own size instead of taking the layout's original
                // placement.
                val lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.addRule(RelativeLayout.CENTER_IN_PARENT)
                iv_share_img?.layoutParams = lp
                if (messageInfo.element is TIMFaceElem) {
                    val faceElement = messageInfo.element as TIMFaceElem
                    var key = String(faceElement.data)
                    // The suffix is added only once: data "smile" becomes "smile@2x", while
                    // "smile@2x" stays as is. The emoji fallback uses the raw data string without
                    // the suffix, and if both lookups return null the default cover is shown.
                    if (!key.endsWith("@2x")) {
                        key = key + "@2x"
                    }
                    val bitmap: Bitmap? =
                        FaceManager.getCustomBitmap(faceElement.index, key)
                            ?: FaceManager.getEmoji(String(faceElement.data))
                    if (bitmap == null) {
                        iv_share_img?.setImageDrawable(mContext.resources
                            .getDrawable(R.drawable.default_cover))
                    } else {
                        iv_share_img?.setImageBitmap(bitmap)
                    }
                }
            }
            // location
            96 -> {
                if (messageInfo.element is TIMLocationElem) {
                    val timLocationElem = messageInfo.element as TIMLocationElem
                    // Only the part of desc before the first comma is appended, so desc "A,B" with
                    // extra "X" shows "X A". An empty desc shows extra alone.
                    val sourceStrArray = timLocationElem.desc.split(",".toRegex()).toTypedArray()
                    mContentTv!!.text = if ("" == timLocationElem.desc) messageInfo.extra.toString() else messageInfo.extra.toString() + " " + sourceStrArray[0]
                    mContentTv!!.visibility = View.VISIBLE
                }
            }
            // These two types show the extra text unchanged.
            48,
            80,
            -> {
                mContentTv!!.text = messageInfo.extra.toString()
                mContentTv!!.visibility = View.VISIBLE
            }
            // video
            64 -> {
                // The preview area and the video marker are shown for any element. The thumbnail
                // is loaded from dataPath only when the element is a TIMVideoElem and the path is
                // non-empty.
                rl_share_img_video?.visibility = View.VISIBLE
                iv_share_img_video_mpt?.visibility = View.VISIBLE
                if (messageInfo.element is TIMVideoElem) {
                    val videoElement = messageInfo.element as TIMVideoElem
                    val videoInfo = videoElement.videoInfo
                    if (TextUtils.isEmpty(messageInfo.dataPath)) {
                    } else {
                        GlideEngine.loadCornerImage(iv_share_img, messageInfo.dataPath, null, 0F)
                    }
                }
            }
            // personal card
            2049,
            -> {
                mContentTv?.visibility = View.VISIBLE
                if (messageInfo.element is TIMCustomElem) {
                    val customElement = messageInfo.element as TIMCustomElem
                    // The custom element's desc is used as the user id. When queryUserProfile
                    // gives no profile or an empty nickname, the text is just the prefix.
                    val userId = customElement.desc
                    val userProfile = TIMFriendshipManager.getInstance().queryUserProfile(userId)
                    var title = ""
                    if (userProfile != null && !TextUtils.isEmpty(userProfile.getNickName())) {
                        title = userProfile.getNickName()
                    }
                    mContentTv?.text = "[个人名片]$title"
                }
            }
            // group share / join
            2050,
            2051,
            -> {
                ll_share_group?.visibility = View.VISIBLE
                if (messageInfo.element is TIMCustomElem) {
                    val customElement = messageInfo.element as TIMCustomElem
                    // Here desc is used as the group id. A missing group, or a null or empty name,
                    // face URL or introduction, falls back to an empty string. An empty icon URL
                    // makes fillFaceUrlList build the avatar from the group id instead.
                    val groupId: String = customElement.desc
                    val groupInfo = ImAppUtil.findGroup(groupId)
                    val groupName = if (groupInfo == null || groupInfo.groupName == null || groupInfo.groupName.isEmpty()) "" else groupInfo.groupName
                    val iconUrl = if (groupInfo == null || groupInfo.faceUrl == null || groupInfo.faceUrl.isEmpty()) "" else groupInfo.faceUrl
                    val desc = if (groupInfo == null || groupInfo.groupIntroduction == null || groupInfo.groupIntroduction.isEmpty()) "" else groupInfo.groupIntroduction
                    if (iconUrl.isNotEmpty()) {
                        GlideEngine.loadProfileImage(civ_share_group, iconUrl, null)
                    } else {
                        ImAppUtil.fillFaceUrlList(civ_share_group!!, groupId)
                    }
                    tv_share_group_name?.text = groupName
                    tv_share_group_desc?.text = desc
                }
            }
            else -> {
            }
        }
        return this
    }

    /**
     * Inverse of dp2px with the same rounding: 100 px at density 3.0 gives 33.3 + 0.5, which
     * truncates to 33.
     */
    fun px2dip(pxValue: Float): Int {
        val scale = mContext.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    fun px2sp(pxValue: Float): Int {
        // scaledDensity includes the user's font scale, so sp results differ from dp results when
        // the system font size is changed.
        val scale = mContext.resources.displayMetrics.scaledDensity
        return (pxValue / scale + 0.5f).toInt()
    }

    fun sp2px(spValue: Float): Int {
        val scale = mContext.resources.displayMetrics.scaledDensity
        return (spValue * scale + 0.5f).toInt()
    }

    fun setDialogWidth(dialogWidth: Float): TUIKitShareDialog {
        // Before builder the background layout is null, so only the stored fraction changes and
        // builder applies it later. After builder the new width is applied at once.
        mBackgroundLayout?.layoutParams = FrameLayout.LayoutParams((mDisplay.width * dialogWidth).toInt(), FrameLayout.LayoutParams.WRAP_CONTENT)
        this.dialogWidth = dialogWidth
        return this
    }

    fun setNegativeButton(listener: View.OnClickListener): TUIKitShareDialog {
        // Delegates with a fixed default label.
        setNegativeButton("取消", listener)
        return this
    }

    fun setNegativeButton(text: String, listener: View.OnClickListener): TUIKitShareDialog {
        showNegBtn = true
        btn_neg!!.text = text
        // The caller's listener runs first and the dialog is dismissed after it on every click, so
        // the listener cannot keep the dialog open.
        btn_neg!!.setOnClickListener {
            listener.onClick(it)
            dialog!!.dismiss()
        }
        return this
    }

    fun setPositiveButton(listener: View.OnClickListener): TUIKitShareDialog {
        setPositiveButton("确定", listener)
        return this
    }

    fun setPositiveButton(text: String, listener: View.OnClickListener): TUIKitShareDialog {
        showPosBtn = true
        btn_pos!!.text = text
        // Same order as the negative button: the listener runs, then the dialog is dismissed.
        btn_pos!!.setOnClickListener { v ->
            listener.onClick(v)
            dialog!!.dismiss()
        }
        return this
    }

    fun setTitle(title: String): TUIKitShareDialog {
        // The text is set at once, but the title stays hidden until show() applies showTitle.
        showTitle = true
        txt_title!!.text = title
        return this
    }

    fun show() {
        // setLayout runs before dialog.show so the visibility reflects every setter called so far.
        setLayout()
        dialog!!.show()
    }

    init {
        // Runs at construction, before builder, so mDisplay is ready when builder and
        // setDialogWidth compute the width.
        val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        mDisplay = windowManager.defaultDisplay
    }
}
