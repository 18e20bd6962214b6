/*
 * Shows and edits a group's profile screen: name, avatar, ID, introduction, tag and area. Creating
 * the view inflates the layout, wires the clicks and creates a GroupInfoProvider. setGroupId then
 * loads the group through that provider and fills the rows from the result, including the area and
 * tag read from the group's custom fields. Every edit goes back through the same provider's
 * modifyGroupInfo with a numeric type code. Avatar, tag and area edits also report success to the
 * registered IGroupSetCallBack. onClick ignores taps until a group has loaded, because it reads
 * mGroupInfo.
 */
package com.tencent.qcloud.tim.uikit.modules.group.info

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.CircleImageView
import com.tencent.qcloud.tim.uikit.component.LineControllerView
import com.tencent.qcloud.tim.uikit.component.SelectionActivity
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.group.interfaces.IGroupMemberLayout
import com.tencent.qcloud.tim.uikit.modules.group.interfaces.IGroupSetCallBack
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter
import com.tencent.qcloud.tim.uikit.utils.SPUtils
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class GroupInfoSetLayout : LinearLayout, IGroupMemberLayout, View.OnClickListener {

    /**
     * Stored by setRouter; nothing in this class reads it back.
     */
    private var mMemberPreviewListener: IGroupMemberRouter? = null
    /**
     * Stays null until a load succeeds; onClick relies on it for the current name and
     * introduction.
     */
    private var mGroupInfo: GroupInfo? = null
    /**
     * Notified only after a successful avatar, tag or area change, with the same type code sent to
     * the provider.
     */
    private var iGroupSetCallBack: IGroupSetCallBack? = null

    fun setIGroupSetCallBack(iGroupSetCallBack: IGroupSetCallBack?) {
        this.iGroupSetCallBack = iGroupSetCallBack
    }

    /**
     * Created in init, so every public method sees a provider unless it is reassigned from inside
     * the module.
     */
    internal var mProvider: GroupInfoProvider? = null

    /**
     * Throws if the inflated layout lacks the title bar id.
     */
    override fun getTitleBar(): TitleBarLayout = findViewById<TitleBarLayout>(R.id.group_info_set_title_bar)!!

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
     * All three constructors funnel here, so the layout and click wiring exist before any setter
     * is called.
     */
    private fun init() {
        View.inflate(context, R.layout.group_info_set_layout, this)

        findViewById<LinearLayout>(R.id.ll_edit_group_avatar).setOnClickListener(this)
        findViewById<LineControllerView>(R.id.lcv_group_title).setOnClickListener(this)
        findViewById<LineControllerView>(R.id.lcv_group_qr_code).setOnClickListener(this)
        findViewById<LineControllerView>(R.id.lcv_group_tag).setOnClickListener(this)
        findViewById<LineControllerView>(R.id.lcv_group_area).setOnClickListener(this)
        findViewById<LineControllerView>(R.id.lcv_group_desc).setOnClickListener(this)
        mProvider = GroupInfoProvider()
    }

    /**
     * The load is asynchronous, so the rows stay empty until onSuccess fires. A failed load logs
     * the error and shows its message in a toast, leaving the view unchanged.
     */
    fun setGroupId(id: String?) {
        if (mProvider != null) {
            mProvider!!.loadGroupInfo(id, object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    // The cast assumes the provider hands back a GroupInfo; anything else throws
                    // here.
                    setGroupInfo(data as GroupInfo)
                }

                override fun onError(module: String, errCode: Int, errMsg: String) {
                    TUIKitLog.e("loadGroupInfo", "$errCode:$errMsg")
                    ToastUtil.toastShortMessage(errMsg)
                }
            })
        }
    }

    private fun setGroupInfo(groupInfo: GroupInfo?) {
        if (groupInfo == null) {
            return
        }
        mGroupInfo = groupInfo
        TUIKitLog.e("loadGroupInfo", Gson().toJson(groupInfo).toString())
        // Custom values are byte arrays, which is why each one is turned into a String before use.
        val customs = groupInfo.custom
        val isForbid = customs["IsForbid"]
        val location = customs["location"]
        if (location != null) {
            Log.e("loadGroupInfo-location", String(location))
            if (String(location).isNotEmpty()) {
                // The location must be a JSON object, or parsing or asJsonObject throws.
                val area = JsonParser().parse(String(location)).asJsonObject
                // Once pid is present, cid and did are read unconditionally and must exist. The
                // three names are optional and fall back to an empty string.
                if (area.has("pid")) {
                    val pid = area["pid"].asString
                    val cid = area["cid"].asString
                    val did = area["did"].asString
                    val pname: String = if (area.has("pname")) {
                        area["pname"].asString
                    } else {
                        ""
                    }
                    val cname: String = if (area.has("cname")) {
                        area["cname"].asString
                    } else {
                        ""
                    }
                    val dname:String = if (area.has("dname")) {
                        area["dname"].asString
                    } else {
                        ""
                    }

                    // Example: pname "A", cname "B" and no dname gives "A B " with a trailing
                    // space.
                    findViewById<LineControllerView>(R.id.lcv_group_area).setContent("$pname $cname $dname")

                }
            }
        }
        val tag = customs["label"]
        if (tag != null) {
            val tagStr = String(tag)
            // The tag id stored on the group is resolved to a display name through a JSON array
            // cached in SPUtils under "tagList". Each entry is expected to carry "id" and "name".
            val listString = SPUtils.get(context, "tagList", "") as String
            if (listString?.isNotEmpty() == true) {
                val tags = JsonParser().parse(listString)
                // Stops at the first entry whose id equals the group's label. With no match or an
                // empty cache, the tag row keeps its previous text.
                for (item in tags.asJsonArray) {
                    if (item.asJsonObject.has("id")) {
                        if (item.asJsonObject["id"].asString == tagStr) {
                            findViewById<LineControllerView>(R.id.lcv_group_tag).setContent(item.asJsonObject["name"].asString)
                            break
                        }
                    }
                }

            }
        }
        findViewById<LineControllerView>(R.id.lcv_group_title)!!.setContent(groupInfo.groupName)
        // Uri.parse needs a non-null faceURL.
        GlideEngine.loadImage(findViewById<CircleImageView>(R.id.iv_group_avatar), Uri.parse(groupInfo.faceURL))
        findViewById<LineControllerView>(R.id.lcv_group_id).setContent(groupInfo.id.toString())
        findViewById<LineControllerView>(R.id.lcv_group_desc).setContent(groupInfo.introduction)
    }

    override fun setDataSource(dataSource: GroupInfo) {}

    override fun setParentLayout(parent: Any) {

    }

    fun setRouter(previewListener: IGroupMemberRouter?) {
        mMemberPreviewListener = previewListener
    }

    /**
     * Only the title and introduction rows are handled here. The avatar, QR code, tag and area
     * rows also send clicks here but match no branch; those views are exposed through the getters
     * below.
     */
    override fun onClick(v: View) {
        if (mGroupInfo == null) {
            TUIKitLog.e(TAG, "mGroupInfo is NULL")
            return
        }
        var bundle: Bundle

        if (v.id == R.id.lcv_group_title) {
            bundle = Bundle()
            bundle.putString("title", resources.getString(R.string.modify_group_name))
            bundle.putString("init_content", mGroupInfo!!.groupName)
            // Caps the name editor at 20 characters; the introduction editor below allows 80.
            bundle.putInt("limit", 20)
            // The cast requires the view to live in an Activity context, or a ClassCastException
            // is thrown.
            SelectionActivity.startTextSelection(context as Activity, bundle, object : SelectionActivity.OnResultReturnListener {
                override fun onReturn(res: Any) {
                    // Type code 1 goes with the name. On success the row shows whatever the
                    // provider returns as data, not necessarily the typed text.
                    mProvider!!.modifyGroupInfo(res.toString(), 1, object : IUIKitCallBack {
                        override fun onSuccess(data: Any?) {
                            findViewById<LineControllerView>(R.id.lcv_group_title).setContent(data.toString())
                        }

                        override fun onError(module: String, errCode: Int, errMsg: String) {
                            TUIKitLog.e("modifyGroupName", "$errCode:$errMsg")
                        }
                    })
                }
            })
        } else if (v.id == R.id.lcv_group_desc) {
            bundle = Bundle()
            bundle.putString("title", resources.getString(R.string.modify_group_introduction))
            bundle.putString("init_content", mGroupInfo!!.introduction)
            bundle.putInt("limit", 80)
            SelectionActivity.startTextSelection(context as Activity, bundle, object : SelectionActivity.OnResultReturnListener {
                override fun onReturn(res: Any) {
                    // Type code 34 goes with the introduction. A failure is only logged, so the
                    // row keeps its old text.
                    mProvider!!.modifyGroupInfo(res.toString(), 34, object : IUIKitCallBack {
                        override fun onSuccess(data: Any?) {
                            findViewById<LineControllerView>(R.id.lcv_group_desc).setContent(data.toString())
                        }

                        override fun onError(module: String, errCode: Int, errMsg: String) {
                            TUIKitLog.e("modifyGroupName", "$errCode:$errMsg")
                        }
                    })
                }
            })
        }
    }

    /**
     * The avatar image is reloaded only after the provider reports success. The listener then
     * receives code 33 and the same avatar string.
     */
    fun modifyGroupAvatar(avatar: String) {
        if (mProvider != null) {
            mProvider!!.modifyGroupInfo(avatar, 33, object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    TUIKitLog.e("modifyGroupInfo--face_url=", data.toString())
                    GlideEngine.loadImage(findViewById<CircleImageView>(R.id.iv_group_avatar), avatar)
                    iGroupSetCallBack?.editGroupSucess(33, avatar)
                }

                override fun onError(module: String, errCode: Int, errMsg: String) {
                    TUIKitLog.e("modifyGroupInfo", "$errCode:$errMsg")
                }
            })
        }
    }

    /**
     * The tag row shows the new name before the request is sent. A failed request is only logged,
     * so the new name stays on screen. The listener gets code 35 only on success.
     */
    fun modifyGroupTag(lable: String, lableName: String) {
        findViewById<LineControllerView>(R.id.lcv_group_tag).setContent(lableName)
        if (mProvider != null) {
            mProvider!!.modifyGroupInfo(lable, 35, object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    TUIKitLog.e("modifyGroupInfo--lable=", data.toString())
                    iGroupSetCallBack?.editGroupSucess(35, lable)
                }

                override fun onError(module: String, errCode: Int, errMsg: String) {
                    TUIKitLog.e("modifyGroupInfo", "$errCode:$errMsg")
                }
            })
        }
    }

    /**
     * All six keys must be present; a missing one makes asString throw before anything is shown or
     * sent.
     */
    fun modifyGroupArea(areaJson: JsonObject) {
         val pid = areaJson["pid"].asString
         val pname = areaJson["pname"].asString
        val cid = areaJson["cid"].asString
         val cname = areaJson["cname"].asString
        val did = areaJson["did"].asString
        val dname = areaJson["dname"].asString

        // Like the tag, the area text changes before the request completes, as space-joined
        // province, city and district names.
        findViewById<LineControllerView>(R.id.lcv_group_area).setContent(pname+" "+cname+" "+dname)
        if (mProvider != null) {
            // The whole JSON object is sent with code 37, not the joined string, and the same
            // object is passed to the listener on success.
            mProvider!!.modifyGroupInfo(areaJson, 37, object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    TUIKitLog.e("modifyGroupInfo--area=", data.toString())
                    iGroupSetCallBack?.editGroupSucess(37, areaJson)
                }

                override fun onError(module: String, errCode: Int, errMsg: String) {
                    TUIKitLog.e("modifyGroupInfo", "$errCode:$errMsg")
                }
            })
        }
    }

    /**
     * Each getter looks up its view on every access instead of caching it, so callers can attach
     * their own click handling to these rows.
     */
    val ivGroupCode: View
    get() = findViewById<LineControllerView>(R.id.lcv_group_qr_code)

    fun getll_edit_group_avatar(): View = findViewById<LinearLayout>(R.id.ll_edit_group_avatar)

    val lcvGroupTag: View
        get() = findViewById<LineControllerView>(R.id.lcv_group_tag)

    val lcvGroupArea: View
        get() = findViewById<LineControllerView>(R.id.lcv_group_area)

    companion object {
        private val TAG = GroupInfoSetLayout::class.java.simpleName
    }
}
