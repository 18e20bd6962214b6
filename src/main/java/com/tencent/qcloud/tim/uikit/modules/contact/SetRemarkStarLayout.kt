/*
 * Edits a friend's remark, star flag, extra note, remark image and phone number. initData sets the
 * id and calls loadUserProfile, which reads the friend through TIMFriendshipManager and fills the
 * views from the remark and the custom star and info fields. The title bar's right button calls
 * saveProfileMore. It refuses to run until a successful load has set mProfileLoaded, then writes
 * the remark, the star and a rebuilt info JSON in one modifyFriend call. Save results reach the
 * host only through ImLayoutCallBackListener, as code 200 or 201.
 */
package com.tencent.qcloud.tim.uikit.modules.contact

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.InputType
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.friendship.TIMFriend
import com.tencent.imsdk.friendship.TIMFriendGetResult
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.component.ContainsEmojiEditText
import com.tencent.qcloud.tim.uikit.component.LineControllerView
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.contact.interfaces.ImLayoutCallBackListener
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog

/**
 * 好友详细资料设置
 */
class SetRemarkStarLayout : LinearLayout, View.OnClickListener {
    private var mContactInfo: ContactItemBean? = null
    private var mId: String? = null
    private var mNickname: String? = null
    /**
     * Gate for saving. It becomes true on the first successful friend-list reply and is never
     * reset.
     */
    private var mProfileLoaded = false

    companion object {
        private val TAG = SetRemarkStarLayout::class.java.simpleName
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
     * Sets up the title bar with a visible right save action and a back action that finishes the
     * host Activity, which requires an Activity context. Property initializers such as remarkImg
     * have already run when the constructors reach this call.
     */
    private fun init() {
        View.inflate(context, R.layout.set_remark_star_layout, this)
        findViewById<TitleBarLayout>(R.id.set_remark_star_titlebar).setTitle(
            "设置备注和星标",
            ITitleBarLayout.POSITION.MIDDLE
        )
        findViewById<TitleBarLayout>(R.id.set_remark_star_titlebar).setRightIcon(R.mipmap.bg_title_bar_right);
        findViewById<TitleBarLayout>(R.id.set_remark_star_titlebar).setRightIconText("保存")
        findViewById<TitleBarLayout>(R.id.set_remark_star_titlebar).setOnRightClickListener(
            object :
                OnClickListener {
                override fun onClick(view: View?) {
                    saveProfileMore();
                }
            })
        findViewById<TitleBarLayout>(R.id.set_remark_star_titlebar).rightGroup.visibility=VISIBLE;

        findViewById<TitleBarLayout>(R.id.set_remark_star_titlebar).setOnLeftClickListener(object :
            OnClickListener {
            override fun onClick(v: View?) {
                (context as Activity).finish()
            }
        })
        //手机号为数字键盘
        findViewById<LineControllerView>(R.id.lcv_et_phone).etContent.setInputType(InputType.TYPE_CLASS_PHONE)
        //备注限制最大输入100字
        findViewById<ContainsEmojiEditText>(R.id.ceet_remark_more).setEtCoustomLength(100)
    }

    /**
     * Requests a one-element list holding mId and leaves every view untouched unless exactly one
     * result arrives. The bean starts as not a friend and collects the profile fields; only its
     * remark and id reach this class's state, through updateViews.
     */
    private fun loadUserProfile() {
        Log.d(TAG, "mId=" + mId)
        val users: MutableList<String?> = ArrayList()
        users.add(mId)
        val contactBean = ContactItemBean()
        contactBean.isFriend = false;
        TIMFriendshipManager.getInstance().getFriendList(users, object :
            TIMValueCallBack<List<TIMFriendGetResult>> {
            override fun onSuccess(timFriendGetResults: List<TIMFriendGetResult>?) {
                // Set before the size check, so any successful reply, even one without exactly one
                // friend, unlocks saving with whatever the views currently hold.
                mProfileLoaded = true
                if (timFriendGetResults != null && timFriendGetResults.size == 1) {
                    val friend: TIMFriend = timFriendGetResults[0].timFriend
                    TUIKitLog.d(
                        TAG,
                        "loadUserProfile -onSuccess---friend= ${Gson().toJson(friend)}"
                    )

                    //封装联系人Bean
                    contactBean.nickname = friend.timUserProfile.nickName
                    contactBean.id = friend.identifier
                    contactBean.avatarurl = friend.timUserProfile.faceUrl
                    contactBean.gender = friend.timUserProfile.gender
                    contactBean.remark = friend.getRemark()

                    //星标信息
                    val starBytes = friend.getCustomInfo().get("star") as ByteArray?
                    //若设置过自定义信息
                    if (starBytes != null) {
                        // The star is stored as text. Bytes that decode to "1" check the switch
                        // and anything else clears it; a missing field leaves the switch in its
                        // layout state.
                        val star = String(starBytes)
                        findViewById<LineControllerView>(R.id.lcv_set_star).isChecked =
                            "1".equals(star)
                    }

                    //详细信息
                    val infoBytes = friend.getCustomInfo().get("info") as ByteArray?
                    //若设置过自定义信息
                    if (infoBytes != null) {
                        // The info field holds a JSON object in the shape saveProfileMore writes,
                        // e.g. {"remarkMore":"note","remarkImg":"img","phone":"123"}. Each key is
                        // applied only if present, so an object lacking a key leaves that view or
                        // field as it was.
                        val info = String(infoBytes)
                        //使用JsonObject
                        val infoObject =
                            JsonParser().parse(info)
                                .asJsonObject

                        if (infoObject.has("remarkMore")) {
                            //备注信息
                            findViewById<ContainsEmojiEditText>(R.id.ceet_remark_more).setText(
                                infoObject.get(
                                    "remarkMore"
                                ).asString
                            )
                        }
                        //备注文件
                        if (infoObject.has("remarkImg")) {
                            // Kept in the field so a later save writes the same image path back
                            // unless setRemarkImg replaces it first.
                            remarkImg=infoObject.get("remarkImg").asString
                        }

                        //加载remarkImg
                        GlideEngine.loadImage(findViewById(R.id.iv_add_img_remark), Uri.parse(remarkImg), R.mipmap.ic_add_img_mpt);
                        //手机号
                        if (infoObject.has("phone")) {
                            findViewById<LineControllerView>(R.id.lcv_et_phone).setEtContent(
                                infoObject.get(
                                    "phone"
                                ).asString
                            )
                        }
                        TUIKitLog.d(
                            TAG,
                            "loadUserProfile -onSuccess---info= ${String(infoBytes)}"
                        )
                    }

                    // Runs only in the single-result case, after the custom fields are applied. It
                    // fills the remark name row and replaces mId with the friend's identifier.
                    updateViews(contactBean)
                }
            }

            // The toast is posted so that it runs on this view's UI thread. mProfileLoaded stays
            // false, so saving remains blocked after a failed load.
            override fun onError(i: Int, s: String?) {
                Log.e(TAG, "loadUserProfile err code = $i, desc = $s")
                post {
                    Toast.makeText(context, "好友资料加载失败", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Once the profile has loaded, every save rebuilds the whole info JSON from the current views.
     * All three keys are always written, even when empty, so keys absent before the save will exist
     * afterwards.
     */
    private fun saveProfileMore() {
        // Reports 201 to the listener instead of writing, so a save before a successful load
        // cannot replace the friend's stored fields with blank views.
        if (!mProfileLoaded) {
            Log.e(TAG, "saveProfileMore skipped, profile not loaded")
            imLayoutCallBackListener?.modifyFriend(201, "好友资料加载失败")
            return
        }
        // 手机号码
        val phone: String =
            findViewById<LineControllerView>(R.id.lcv_et_phone).etContent.text.toString().trim()
        // Read from the row that updateViews filled, so an untouched row saves the existing remark
        // back unchanged.
        val remark: String =
            findViewById<LineControllerView>(R.id.lcv_remark_name).etContent.text.toString().trim()
        val remarkMore: String =
            findViewById<ContainsEmojiEditText>(R.id.ceet_remark_more).text.toString().trim()
        //星标标记
        val isStar = findViewById<LineControllerView>(R.id.lcv_set_star).isChecked;
        val infoJsonObject = JsonObject()
        //备注
        infoJsonObject.addProperty("remarkMore", remarkMore);
        //备注图片
        infoJsonObject.addProperty("remarkImg", remarkImg)
        //手机号码
        infoJsonObject.addProperty("phone", phone);
        //自定义信息
        Log.e(TAG, "saveProfileMore-infoJsonObject.asString= ${infoJsonObject}")
        // All three entries go out in one call: the remark under the SDK remark tag, the star as
        // "1" or "0", and the info object as a string. For example, a checked star with the note
        // "hi" sends Tag_SNS_Custom_star="1" and an info string containing "remarkMore":"hi".
        val modifyMap: MutableMap<String, Any> = HashMap()


        //备注字段为imsdk原生接口
        modifyMap["Tag_SNS_IM_Remark"] = remark
        //星标字段（自定义）
        modifyMap["Tag_SNS_Custom_star"] =
            if (isStar) {
                "1"
            } else {
                "0"
            }
        //自定义更多信息
        modifyMap["Tag_SNS_Custom_info"] =
            infoJsonObject.toString();

        //调用接口
        val manager: TIMFriendshipManager = TIMFriendshipManager.getInstance()
        // The !! throws if mId is null. The listener gets 200 on success, or 201 with the SDK's
        // description on error, and nothing on screen changes either way.
        manager.modifyFriend(mId!!, modifyMap, object : TIMCallBack {
            override fun onError(code: Int, desc: String) {
                //错误提示
                Log.e(TAG, "modifyFriend err code = $code, desc = $desc");
                if (imLayoutCallBackListener != null) {
                    imLayoutCallBackListener!!.modifyFriend(201, desc);
                }
            }

            override fun onSuccess() {
                Log.i(TAG, "modifyFriend success");
                if (imLayoutCallBackListener != null) {
                    imLayoutCallBackListener!!.modifyFriend(200);
                }
            }
        })
    }

    /**
     * Stores the loaded bean and copies its id and nickname into fields; only the remark row is
     * written to the screen.
     */
    private fun updateViews(contactInfo: ContactItemBean) {
        mContactInfo = contactInfo
        mId = mContactInfo!!.id
        mNickname = mContactInfo!!.nickname
        findViewById<LineControllerView>(R.id.lcv_remark_name).setEtContent(
            mContactInfo!!.remark
        )
    }

    fun getTitleBar(): TitleBarLayout {
        return findViewById(R.id.set_remark_star_titlebar)
    }

    /**
     * Exposed so the host can attach its own click handling; nothing in this class listens on this
     * view.
     */
    val ivAddImgRemark: View get() {
        return findViewById<ImageView>(R.id.iv_add_img_remark) as View
    }

    /**
     * Current remark image path. Loading or setRemarkImg can set it, and every save writes it
     * under the remarkImg key.
     */
    private var remarkImg: String = "";

    fun getRemarkImg(): String {
        return remarkImg
    }

    /**
     * Optional. When it is null, save results and the not-loaded refusal show up only in the log.
     */
    private var imLayoutCallBackListener: ImLayoutCallBackListener? = null

    fun setImLayoutCallBackListener(listener: ImLayoutCallBackListener?) {
        imLayoutCallBackListener = listener
    }

    /**
     * 修改备注图片
     */
    fun setRemarkImg(imgUrl: String) {
        // Replaces the path the next save will write and reloads the image view from it.
        remarkImg = imgUrl
        Log.d(TAG, "imgUrl=" + imgUrl)
        GlideEngine.loadImage(findViewById(R.id.iv_add_img_remark), Uri.parse(remarkImg), R.mipmap.ic_add_img_mpt);
    }

    /**
     * Starts the load; saving stays blocked until the load's success callback runs.
     */
    fun initData(info: ChatInfo?) {
        mId = info?.id
        loadUserProfile()
    }

    override fun onClick(v: View) {

    }
}
