/*
 * Shows a group's detail page: the name, avatar, ID and introduction, a five-column member grid,
 * rows for tag, area and creation time, and buttons whose visibility depends on whether the
 * logged-in user is among the loaded member details. Data arrives through setGroupId, which asks
 * GroupInfoProvider to load the group and passes the result to setGroupInfo on success. Members
 * are filled separately through initGroupMembers. Member and button clicks go to the
 * IGroupMemberRouter given to setRouter, and button clicks are ignored until group info has
 * loaded.
 */
package com.tencent.qcloud.tim.uikit.modules.group.info

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.tencent.imsdk.TIMManager
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.LineControllerView
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.component.gatherimage.SynthesizedImageView
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.group.interfaces.IGroupMemberLayout
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil
import com.tencent.qcloud.tim.uikit.utils.SPUtils
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import java.util.Collections

class GroupDetailLayout : LinearLayout, IGroupMemberLayout, View.OnClickListener {
    /**
     * Assigned in every constructor before init runs, because init attaches it to the grid and
     * registers its click listener.
     */
    private val mMemberAdapter: GroupMemberAdapter
    private var mMemberPreviewListener: IGroupMemberRouter? = null
    private var mGroupInfo: GroupInfo? = null
    private var mProvider: GroupInfoProvider? = null
    /**
     * Raw text of the IsForbid custom field. It stays empty when the field is absent and is only
     * replaced, never cleared, on later loads.
     */
    var isForbid: String = ""
    constructor(context: Context) : super(context) {
        mMemberAdapter = GroupMemberAdapter(ArrayList())
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mMemberAdapter = GroupMemberAdapter(ArrayList())
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mMemberAdapter = GroupMemberAdapter(ArrayList())
        init()
    }

    /**
     * Inflates the layout into this view, wires the click listeners and creates the provider that
     * setGroupId relies on.
     */
    private fun init() {
        inflate(context, R.layout.group_detail_layout, this)
        findViewById<LineControllerView>(R.id.group_member_bar).setOnClickListener(this)
        val manager: RecyclerView.LayoutManager = GridLayoutManager(context, 5)
        findViewById<RecyclerView>(R.id.group_members).layoutManager = manager
        findViewById<RecyclerView>(R.id.group_members).adapter = mMemberAdapter
        // Only items of the member view type are forwarded, cast to GroupMemberInfo. The
        // force-unwrapped mGroupInfo means group info must be loaded before a member is tapped.
        mMemberAdapter.setOnItemClickListener { adapter, view, position ->
            val viewType = adapter.getItemViewType(position)
            if (viewType == GroupMemberAdapter.vh_Group_Detail_Member) {
                if (mMemberPreviewListener != null) {
                    val memberInfo = adapter.data[position] as GroupMemberInfo
                    mMemberPreviewListener?.forwardLookGroupMember(mGroupInfo!!, memberInfo)
                }
            }
        }
        findViewById<Button>(R.id.btn_apply).setOnClickListener(this)
        findViewById<Button>(R.id.btn_group_chat).setOnClickListener(this)
        findViewById<Button>(R.id.btn_share).setOnClickListener(this)
        mProvider = GroupInfoProvider()
    }

    /**
     * Null input is ignored, so the previous display stays. Otherwise it stores the info that
     * onClick and the member listener read.
     */
    private fun setGroupInfo(groupInfo: GroupInfo?) {
        if (groupInfo == null) {
            return
        }
        mGroupInfo = groupInfo
        findViewById<TextView>(R.id.tv_group_title).text = groupInfo.groupName
        // With no face URL, the avatar is built from the group id through ImAppUtil instead of
        // being loaded from a URL.
        if (groupInfo.faceURL.isEmpty()) {
            ImAppUtil.fillFaceUrlList(findViewById<SynthesizedImageView>(R.id.iv_group_avatar), groupInfo.id)
        } else {
            GlideEngine.loadImage(findViewById<SynthesizedImageView>(R.id.iv_group_avatar), Uri.parse(groupInfo.faceURL))
        }
        findViewById<TextView>(R.id.tv_group_id).text = "司聊群ID：${groupInfo.id}"
        findViewById<TextView>(R.id.tv_group_desc).text = groupInfo.introduction
        findViewById<LineControllerView>(R.id.group_member_bar).getmNameText().text = "群聊成员（${groupInfo.memberCount}/${groupInfo.maxMemberNum})"
        TUIKitLog.d(TAG,"groupInfo=" + Gson().toJson(mGroupInfo))
        // Becomes true when the login user's account matches any entry of memberDetails. It alone
        // decides which buttons show below.
        var isGroupOwner = false
        if (mGroupInfo?.memberDetails != null) {

            for (memberDetail in mGroupInfo?.memberDetails!!){
                if(memberDetail.account == TIMManager.getInstance().loginUser){
                    isGroupOwner = true
                    break
                }
            }
        }
        // custom must be non-null here. Its values are byte arrays, and Kotlin's String(ByteArray)
        // decodes them as UTF-8.
        val custom = mGroupInfo?.custom!!
        if(custom["IsForbid"] != null){
            isForbid = String(custom["IsForbid"]!!)
        }
        // The label value is matched against the id strings in the cached tagList preference, a
        // JSON array. The name of the first match is shown, so label "3" with
        // [{"id":"3","name":"X"}] shows X. With no match the row is left unchanged.
        if (custom["label"] != null) {
            val tag = String(custom["label"]!!)

            val str = SPUtils.get(getContext(),"tagList","") as String
            // An empty preference skips parsing entirely.
            if(str.length > 0){
                val json = JsonParser().parse(str)
                val list = json.asJsonArray
                for (tagJsonObj in list) {
                    if (tagJsonObj.asJsonObject.has("id")) {
                        val id = tagJsonObj.asJsonObject.get("id")
                        if (id.asString.equals(tag)) {
                            findViewById<LineControllerView>(R.id.lcv_tag)
                                .setContent(tagJsonObj.asJsonObject.get("name").asString)
                            break
                        }
                    }
                }
            }
        }
        // location holds a JSON object, and the area row is set only when it has pid. Each missing
        // name becomes empty, so {"pid":"1","pname":"A"} shows "A" followed by two spaces.
        if (custom["location"] != null) {
            val locationStr = String(custom["location"]!!)
            TUIKitLog.d(TAG,"locationStr=" + Gson().toJson(locationStr))
            if(String(custom["location"]!!).length > 0){
                val json = JsonParser().parse(String(custom["location"]!!))
                val list = json.asJsonObject
                if (list.has("pid")) {
                    val id = list.get("pid")
                    val pid = id.asString
                    val pno = list.get("cid")?.asString
                    val cno = list.get("did")?.asString
                    val pname: String = if (list.has("pname")) {
                        list.get("pname").asString
                    } else {
                        ""
                    }
                    val cname: String = if (list.has("cname")) {
                        list.get("cname").asString
                    } else {
                        ""
                    }
                    val dname: String = if (list.has("dname")) {
                        list.get("dname").asString
                    } else {
                        ""
                    }


                    findViewById<LineControllerView>(R.id.lcv_area)
                        .setContent("$pname $cname $dname")
                }
            }
        }
        // createTime is in seconds and is multiplied by 1000 to give milliseconds for the
        // year-month-day format.
        findViewById<LineControllerView>(R.id.lcv_create_time).setContent(DateTimeUtil.formatTimeMills(mGroupInfo?.createTime!! * 1000,"yyyy-MM-dd"))
        // Members from memberDetails see the share and group-chat buttons. Everyone else sees only
        // the apply button.
        if(isGroupOwner){
            findViewById<Button>(R.id.btn_apply).visibility = View.GONE
            findViewById<Button>(R.id.btn_share).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn_group_chat).visibility = View.VISIBLE
        }else{
            findViewById<Button>(R.id.btn_apply).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn_share).visibility = View.GONE
            findViewById<Button>(R.id.btn_group_chat).visibility = View.GONE
        }

        // The elvis operator binds tighter than ==, so a null type compares as empty and leaves
        // the group code image visible. Only type Private hides it.
        if (mGroupInfo?.groupType ?: "" == "Private") {
            // 私密群聊
            findViewById<ImageView>(R.id.iv_group_code).visibility = View.GONE
        } else {
            // 其它群聊
            findViewById<ImageView>(R.id.iv_group_code).visibility = View.VISIBLE
        }
    }

    /**
     * Lets callers attach behaviour to the group code image, whose visibility setGroupInfo
     * decides.
     */
    val ivGroupCode: View get() {
        return findViewById<ImageView>(R.id.iv_group_code)
    }

    override fun getTitleBar(): TitleBarLayout {
        return findViewById(R.id.group_detail_title_bar)
    }

    /**
     * Left empty, since data comes in through setGroupId instead.
     */
    override fun setDataSource(dataSource: GroupInfo) {}
    /**
     * Sorts the caller's list in place by memberType, descending, so higher types come first. A
     * null list clears the grid.
     */
    fun initGroupMembers(list: List<GroupMemberInfo>?) {
        if (list != null) {
            Collections.sort(list, Comparator<GroupMemberInfo> { o1, o2 -> o2.memberType.compareTo(o1.memberType) })
            mMemberAdapter.setList(list)
        } else {
            mMemberAdapter.setList(ArrayList<GroupMemberInfo>())
        }
    }

    override fun setParentLayout(parent: Any) {}
    /**
     * Every click is dropped with an error log until group info has loaded. After that, each
     * button forwards only when a router is set.
     */
    override fun onClick(v: View) {
        if (mGroupInfo == null) {
            TUIKitLog.e(TAG, "mGroupInfo is NULL")
            return
        }
        if (v.id == R.id.btn_apply) {
            //申请入群
            if (mMemberPreviewListener != null) {
                mMemberPreviewListener!!.forwardGroupApply(mGroupInfo!!)
            }
        } else if (v.id == R.id.btn_group_chat) {
            //发起群聊
            if (mMemberPreviewListener != null) {
                mMemberPreviewListener!!.forwardGroupChat(mGroupInfo!!)
            }
        } else if (v.id == R.id.btn_share) {
            //邀请好友
            if (mMemberPreviewListener != null) {
                mMemberPreviewListener!!.forwardGroupShare(mGroupInfo!!)
            }
        }
    }

    /**
     * Loading is asynchronous, and the view updates only from onSuccess, which casts the result to
     * GroupInfo. Errors are always logged, and only code 10010 also shows a toast.
     */
    fun setGroupId(groupId: String?) {
        mProvider?.loadGroupInfo(groupId, object : IUIKitCallBack {
            override fun onError(module: String, code: Int, desc: String) {
                TUIKitLog.e("loadGroupInfo", "$code:$desc")
                if (code == 10010) ToastUtil.toastLongMessage("群不存在")
            }

            override fun onSuccess(data: Any?) {
                setGroupInfo(data as GroupInfo)
            }
        })
    }

    /**
     * May be null, which makes member and button clicks do nothing.
     */
    fun setRouter(previewListener: IGroupMemberRouter?) {
        mMemberPreviewListener = previewListener
    }

    companion object {
        private val TAG = GroupDetailLayout::class.java.simpleName
    }
}
