/*
 * Searches the signed-in user's friends and joined groups as they type, and offers lookups by
 * exact user or group ID when nothing local matches. initData loads friends on a worker thread and
 * groups through an SDK callback into fields. Each text change rebuilds the shared results list
 * from getMatchingFriends and getMatchingGroups and hands it to the adapter. Item clicks dispatch
 * on view type: search rows query the IM SDK and open a profile or group detail screen, while
 * friend and group rows open a chat. showEmptyMessage swaps in an empty list and sets the
 * empty-view text.
 */
package com.cyvadex.stalk.mvp.ui.activity.message

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.jess.arms.utils.LogUtils
import com.cyvadex.stalk.R
import com.cyvadex.stalk.adapter.ContactListAdapter
import com.cyvadex.stalk.application.BaseApplication
import com.cyvadex.stalk.mvp.model.entity.FriendData
import com.cyvadex.stalk.mvp.model.entity.VhData
import com.cyvadex.stalk.mvp.ui.activity.chat.ChatActivity
import com.cyvadex.stalk.mvp.ui.activity.contact.FriendProfileActivity
import com.cyvadex.stalk.mvp.ui.activity.group.GroupDetailActivity
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult
import com.tencent.imsdk.friendship.TIMFriend
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.component.ContainsEmojiEditText
import com.tencent.qcloud.tim.uikit.component.layout.SearchTopLayout
import com.tencent.qcloud.tim.uikit.modules.bean.GroupData
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog
import com.tencent.qcloud.tim.uikit.utils.ThreadHelper
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class SearchImUserGroupActivity : com.jess.arms.base.BaseActivity<com.jess.arms.mvp.IPresenter>() {

    /**
     * Starts empty and is filled only through setList. Its searchKeyword is refreshed on every
     * keystroke.
     */
    private val adapter: ContactListAdapter = ContactListAdapter(ArrayList())
    /**
     * Reused for every keystroke: cleared, refilled in section order, then passed to the adapter.
     */
    val results: MutableList<MultiItemEntity> = ArrayList()
    /**
     * Holds the latest typed text. The click handler reads it, so a remote lookup uses whatever
     * text is in the box when the row is tapped.
     */
    var searchKey = ""
    /**
     * Both caches start empty and are filled asynchronously. Text typed before they load matches
     * nothing from that source.
     */
    var friends = ArrayList<TIMFriend>()
    var groups = ArrayList<TIMGroupBaseInfo>()
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_search_im_user_group
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {}

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setWhite(this)
        // Runs off the UI thread, so the field is written there and later read on the UI thread by
        // getMatchingFriends. A null query result falls back to an empty list through the elvis
        // operator.
        ThreadHelper.INST.execute {  friends = TIMFriendshipManager.getInstance().queryFriendList() as ArrayList<TIMFriend>? ?: arrayListOf()
            if(friends==null){
                friends= arrayListOf()
            }
        }
        // If this fails, groups stays empty and group searches never match locally.
        TIMGroupManager.getInstance().getGroupList(object : TIMValueCallBack<List<TIMGroupBaseInfo>> {
            override fun onError(i: Int, s: String) {

            }

            override fun onSuccess(list: List<TIMGroupBaseInfo>) {
                groups = list as ArrayList<TIMGroupBaseInfo>
                if (list.isEmpty()) {
                }
            }
        })
        var searchTopLayout = findViewById<SearchTopLayout>(R.id.ll_search_top)
        searchTopLayout.setCettTextChildChangeListener(object : ContainsEmojiEditText.TextChildChangeListener {
            override fun onTextChanged() {
            }

            // Rebuilds the list in a fixed order: friend section, then a title-type row only when
            // friends matched, then the group section. For example, if "ab" matches two friends
            // and one group, the list is header, 2 friends, title row, header, 1 group, which is
            // six items.
            override fun afterTextChanged(text: Editable) {
                LogUtils.debugInfo("$TAG-editable=$text")
                searchKey = text.toString()
                adapter.searchKeyword = searchKey
                results.clear()
                val friendResults = getMatchingFriends(searchKey)
                results.addAll(friendResults)
                if(friendResults.isNotEmpty()){
                    val bottomData = VhData()
                    bottomData._itemType = ContactListAdapter.titleType()
                    results.add(bottomData)
                }
                results.addAll(getMatchingGroups(searchKey))
                // The two remote-search rows appear only when no friend or group matched a
                // non-empty key. For key "xyz" with no matches, the rows are a user row and a
                // group row, each title ending in "xyz".
                if(results.isEmpty()&&searchKey!=""){
                    val bottomData = VhData()
                    bottomData._itemType = ContactListAdapter.searchUserType()
                    bottomData.title= "搜索用户：$searchKey"
                    bottomData.iconResId=R.mipmap.user_contact_icon
                    results.add(bottomData)
                    val bottomData2 = VhData()
                    bottomData2._itemType = ContactListAdapter.searchGroupType()
                    bottomData2.title= "搜索群聊：$searchKey"
                    bottomData2.iconResId=R.mipmap.icon_group
                    results.add(bottomData2)
                }
                // When the key is non-empty, an empty results list has just been given the two
                // search rows, so this branch runs only for an empty key. It clears the empty-view
                // text.
                if (results.isEmpty()) {
                    showEmptyMessage()
                }
                adapter.setList(results)
            }
        })
        var tv_search_cancel = findViewById<TextView>(R.id.tv_search_cancel)
        tv_search_cancel.setOnClickListener {
            finish()
        }
        findViewById<RecyclerView>(R.id.rv_search_result).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_search_result).adapter = adapter
        // The adapter shows this view whenever its list is empty.
        val view = createEmptyView()
        if (view != null) {
            adapter.setEmptyView(view)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            findViewById<SearchTopLayout>(R.id.ll_search_top).hideSoftInput()
            when (adapter.getItemViewType(position)) {
                ContactListAdapter.searchUserType() -> {
                    val identifierList = ArrayList<String>()
                    identifierList.add(searchKey)
                    // Searching for one's own ID is rejected by comparing it with the stored login
                    // uid.
                    if(SPULoginUtil.getUid() == searchKey){
                        ToastUtil.toastShortMessage("不能搜索自己")
                        return@setOnItemClickListener
                    }
                    // Looks the key up as an exact user ID. A result only counts as found when the
                    // first entry has a non-empty nickname; otherwise the user is reported as
                    // missing.
                    V2TIMManager.getInstance().getUsersInfo(
                        identifierList,
                        object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                            override fun onSuccess(userInfos: List<V2TIMUserFullInfo>?) {
                                LogUtils.debugInfo("---onSuccess--queryUser-V2TIMUserFullInfo=" + userInfos)
                                if (!userInfos.isNullOrEmpty() &&
                                    userInfos.get(0).nickName != null && userInfos.get(0).nickName.isNotEmpty()) {
                                    val profile = userInfos.get(0)
                                    val friendInfo = ChatInfo()
                                    friendInfo.chatName = profile.nickName
                                    friendInfo.id = profile.userID
                                    LogUtils.debugInfo("-queryUser-profile.nickName="+profile.nickName)
                                    LogUtils.debugInfo("-queryUser-profile.userID="+profile.userID)
                                    // Opens the profile with only name and ID filled in, tagged
                                    // with the search-by-ID add source.
                                    FriendProfileActivity.start(
                                        this@SearchImUserGroupActivity,
                                        friendInfo,
                                        TUIKitConstants.AddSourceType.Type_s_id
                                    )
                                } else {
                                    showEmptyMessage("该用户不存在")
                                }
                            }

                            override fun onError(code: Int, desc: String?) {
                                LogUtils.debugInfo("----queryUser-onError--p0=$code----p1="+desc)
                                showEmptyMessage("该用户不存在")
                            }
                        })
                }
                ContactListAdapter.searchGroupType() -> {
                    val identifierList = ArrayList<String>()
                    identifierList.add(searchKey)
                    // Looks the key up as an exact group ID. Failures are only logged and show no
                    // message, unlike an empty or nameless result, which shows the not-found text.
                    TIMGroupManager.getInstance().getGroupInfo(identifierList, object : TIMValueCallBack<List<TIMGroupDetailInfoResult>> {
                        override fun onError(code: Int, desc: String) {
                            TUIKitLog.e(TAG, "searchgroup-loadGroupPublicInfo failed, code: $code|desc: $desc")
                        }

                        override fun onSuccess(results: List<TIMGroupDetailInfoResult>) {
                            if (results.isNotEmpty() && results[0] != null && results[0].groupName.isNotEmpty()) {
                                val groupInfo = results[0]
                                TUIKitLog.i(TAG, "searchgroup-$groupInfo")
                                val groupId = groupInfo.groupId
                                GroupDetailActivity.start(
                                    this@SearchImUserGroupActivity,
                                    groupId
                                )
                            } else {
                                showEmptyMessage("该群组不存在")
                            }
                        }
                    })
                }
                else -> {
                    // Only friend and group rows open a chat. Header and title rows fall through
                    // to the early return and do nothing.
                    val chatInfo: ChatInfo
                    if (adapter.getItemViewType(position) == ContactListAdapter.friendType()) {
                        val contact = adapter.getItem(position) as FriendData
                        chatInfo = ChatInfo()
                        //单聊type
                        chatInfo.type = TIMConversationType.C2C
                        //单聊昵称
                        chatInfo.chatName = contact.nickName
                        //单聊id
                        chatInfo.id = contact.uid
                    } else if (adapter.getItemViewType(position) == ContactListAdapter.groupType()) {
                        val group = adapter.getItem(position) as GroupData
                        chatInfo = ChatInfo()
                        //群聊type
                        chatInfo.type = TIMConversationType.Group
                        val id = group.group_id
                        //群聊昵称
                        chatInfo.chatName = if (TextUtils.isEmpty(group.name)) id else group.name
                        //群聊id
                        chatInfo.id = id
                    } else {
                        return@setOnItemClickListener
                    }
                    ChatActivity.start(BaseApplication.getMcontext(), chatInfo)
                }
            }

        }
    }

    /**
     * Inflates with the RecyclerView as parent only for layout params; attachToRoot is false, so
     * the adapter decides where the view goes. With the default empty string, the layout's own
     * text is kept.
     */
    fun createEmptyView(emptyStr: String = ""): View? {
        val view: View = getLayoutInflater().inflate(
            R.layout.empty_search,
            findViewById<RecyclerView>(R.id.rv_search_result),
            false
        )
        val tv = view.findViewById<TextView>(R.id.tv_search_empty)
        if (emptyStr.length > 0 && tv != null) {
            tv.text = emptyStr
        }
        // Setting a listener makes the view clickable, so taps on the empty area go to this no-op
        // listener.
        view.setOnClickListener(EmptyClickListener)
        return view
    }

    private object EmptyClickListener : View.OnClickListener {
        override fun onClick(v: View?) {}
    }

    /**
     * A friend matches when the key is a substring of nickname, identifier or remark, or equals
     * the phone exactly. The phone is read from the "Phone" custom-info bytes and decoded as
     * UTF-8; a missing entry gives "". Because contains("") is always true, the later non-empty
     * check is what keeps an empty key from listing every friend.
     */
    fun getMatchingFriends(searchStr: String): MutableList<MultiItemEntity> {
        val result: MutableList<MultiItemEntity> = ArrayList()

        for (i in friends.indices) {
            val friend: TIMFriend = friends.get(i)
            // A Gson instance is built per friend, used only for the debug log.
            val gson = Gson()
            LogUtils.debugInfo("getMatchFriend---friend.timUserProfile=" + gson.toJson(friend.timUserProfile))
            val customInfo = friend.timUserProfile.customInfo
            val phone = if (customInfo?.get("Phone") != null) String(customInfo?.get("Phone")!!, Charsets.UTF_8) else ""
            if (friend.timUserProfile.nickName
                    .contains(searchStr) ||
                friend.timUserProfile.identifier
                    .contains(searchStr) ||
                friend.remark
                    .contains(searchStr) || phone.equals(searchStr)
            ) {
                if (searchStr != "") {
                    val data = FriendData()
                    // Display name priority is remark, then nickname, then identifier. For
                    // example, an empty remark with nickname "Ann" shows "Ann".
                    val name = if (!TextUtils.isEmpty(friend.remark)
                    ) friend.remark else if (friend.timUserProfile.nickName != "")
                            friend.timUserProfile.nickName else friend.timUserProfile.identifier
                    data.uid = friend.timUserProfile.identifier
                    data.nickName = name
                    data.faceUrl = friend.timUserProfile.faceUrl
                    data._itemType = ContactListAdapter.friendType()
                    result.add(data)
                }
            }
        }
        // The section header is inserted at index 0 only when at least one friend matched, so an
        // empty result stays empty and the caller adds no separator.
        if (result.isNotEmpty()) {
            val topData = VhData()
            topData._itemType = ContactListAdapter.headerType()
            topData.title = "联系人"
            result.add(0, topData)
        }
        LogUtils.debugInfo(TAG, "---getMatchFriend-" + result.size)
        return result
    }

    /**
     * A group matches when the key is a substring of its name or of its ID. The else-if keeps a
     * group that matches both from being added twice.
     */
    fun getMatchingGroups(searchStr: String):  MutableList<MultiItemEntity> {
        val result: MutableList<MultiItemEntity> = ArrayList()
        for (i in groups.indices) {
            val group = groups[i]
            LogUtils.debugInfo("group="+group.toString())
            if (group.groupName
                    .contains(searchStr) && searchStr != ""
            ) {
                val data = GroupData()
                data._itemType = ContactListAdapter.groupType()
                data.name = group.groupName
                data.group_id = group.groupId
                result.add(data)
            } else if (group.groupId
                    .contains(searchStr) && searchStr != ""
            ) {
                val data = GroupData()
                data._itemType = ContactListAdapter.groupType()
                data.name = group.groupName
                data.group_id = group.groupId
                result.add(data)
            }
        }
        // Same header rule as the friend section: added in front only if any group matched.
        if (result.isNotEmpty()) {
            val topData = VhData()
            topData._itemType = ContactListAdapter.headerType()
            topData.title = "群聊"
            result.add(0, topData)
        }
        LogUtils.debugInfo("$TAG---getMatchGroup-" + result.size)
        return result
    }

    /**
     * Sets the empty-view text, where "" blanks it, then replaces the adapter's data with a fresh
     * empty list so the empty view shows. It is called from SDK callbacks as well as from
     * afterTextChanged.
     */
    fun showEmptyMessage(emptyStr: String = "") {
        val view = adapter.emptyLayout
        // emptyLayout may be null before an empty view is set; the safe call skips the text update
        // then.
        val tv = view?.findViewById<TextView>(R.id.tv_search_empty)
        if (tv != null) {
            tv.text = emptyStr
        }
        adapter.setList(ArrayList())
    }
}
