/*
 * Searches contacts and groups. As the search text changes, it can filter friends and groups
 * loaded locally from the IM SDK into a sectioned list, or offer "search user" and "search group"
 * rows that send a presenter request. The presenter answers through the ContactView callbacks
 * showUser and showSearchResults, which replace the adapter rows or, for later group pages, append
 * to them. optType from the start intent picks the hint text, the remote search a keyboard search
 * runs, and whether load-more is enabled; searchRemote resets pageNo, pageSize and
 * lastSearchIsUser, and load-more reads them. Tapping a friend or group row opens its profile or
 * detail screen.
 */
package com.cyvadex.stalk.mvp.ui.activity.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.jess.arms.base.BaseActivity
import com.jess.arms.utils.LogUtils
import com.cyvadex.stalk.R
import com.cyvadex.stalk.adapter.ContactListAdapter
import com.cyvadex.stalk.application.BaseApplication
import com.cyvadex.stalk.contract2.ContactView
import com.cyvadex.stalk.di.component.DaggerSearchUserGroupComponent
import com.cyvadex.stalk.module.SearchUserGroupModule
import com.cyvadex.stalk.mvp.listener.RefreshLoadMoreListener
import com.cyvadex.stalk.mvp.http.entity.MeBean
import com.cyvadex.stalk.mvp.http.entity.SeachBean
import com.cyvadex.stalk.mvp.model.entity.FriendData
import com.cyvadex.stalk.mvp.model.entity.VhData
import com.cyvadex.stalk.mvp.presenter.SearchUserGroupPresenter
import com.cyvadex.stalk.mvp.ui.activity.contact.FriendProfileActivity
import com.cyvadex.stalk.mvp.ui.activity.group.GroupDetailActivity
import com.cyvadex.stalk.util.PhoneNumberUtil
import com.cyvadex.stalk.util.RefreshUtils
import com.cyvadex.stalk.util.StatusBarUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo
import com.tencent.imsdk.friendship.TIMFriend
import com.tencent.qcloud.tim.uikit.component.ContainsEmojiEditText
import com.tencent.qcloud.tim.uikit.modules.bean.GroupData
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import com.tencent.qcloud.tim.uikit.utils.ThreadHelper
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_search_user_group.*

class SearchUserGroupActivity : BaseActivity<SearchUserGroupPresenter>(),ContactView {
    // Any value other than 0 lets load-more turn on after a remote search, and any value other
    // than 1 makes a keyboard search look up a user; values outside 0 and 3 get the group hint.
    var optType = 0 // 0 搜索用户， 1 搜索群聊, 3 全局搜索
    // When false, the friend and group lists are never loaded, so text changes only produce the
    // search prompt rows.
    var needSearchLocal = false
    private val adapter: ContactListAdapter = ContactListAdapter(ArrayList())
    // Filled with local matches in afterTextChanged and read by hasResults; showUser and
    // showSearchResults clear it without refilling it, so after a remote result a keyboard search
    // goes remote again.
    val searchResults: MutableList<MultiItemEntity> = ArrayList()
    var searchText = ""
    // One-based; showSearchResults appends rows when this is above 1 and replaces the list
    // otherwise.
    var pageNo = 1
    var pageSize = 20
    // Lets load-more repeat the same kind of remote search that searchRemote last started.
    private var lastSearchIsUser = false
    private var refreshUtils = RefreshUtils()

    //好友列表
    var friendList = ArrayList<TIMFriend>()

    //群聊列表
    var groupList = ArrayList<TIMGroupBaseInfo>()

    /**
     * 加载好友和群聊列表数据
     */
    private fun loadFriendAndGroupData(){
        //本地全量搜索
        //好友数据
        ThreadHelper.INST.execute(object : Runnable {
            override fun run() {
                // The field is replaced only when the runnable handed to ThreadHelper runs; until
                // then getMatchFriends walks the initial empty list, and a null query result also
                // becomes an empty list through the elvis operator.
                friendList = (TIMFriendshipManager.getInstance().queryFriendList() as ArrayList<TIMFriend>?) ?: ArrayList<TIMFriend>()
                LogUtils.debugInfo(TAG,"queryFriendList:${Gson().toJson(friendList)}")
                if (friendList == null) {
                    friendList = ArrayList<TIMFriend>()
                }
            }
        })

        //群聊数据
        TIMGroupManager.getInstance().getGroupList(object : TIMValueCallBack<List<TIMGroupBaseInfo>> {
            override fun onSuccess(infos: List<TIMGroupBaseInfo>) {
                // If onError fires instead, groupList keeps its empty initial value and local
                // group matching finds nothing.
                groupList = infos as ArrayList<TIMGroupBaseInfo>
                LogUtils.debugInfo(TAG,"getGroupList success: " + infos.size)
                if (infos.isEmpty())
                    LogUtils.debugInfo(TAG,"getGroupList success but no data")
            }

            override fun onError(code: Int, desc: String) {
                LogUtils.debugInfo(TAG,"getGroupList err code = $code, desc = $desc")
            }
        })
    }

    private fun initRefresh(refreshLayout: SmartRefreshLayout){
        refreshUtils = RefreshUtils()
        // Load-more increments pageNo before the request so that showSearchResults appends; a
        // group search gets the new page number, while a user search takes only the text, so a
        // repeated user search replaces the list.
        refreshUtils.refresh(refreshLayout,object : RefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                if (optType!=0 && !lastSearchIsUser) {
                    mPresenter?.searchGroups(
                        searchText,
                        pageNo.toString(),
                        pageSize.toString()
                    )
                }else{
                    mPresenter?.searchUser(searchText)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

            }
        })
        // Pull-to-refresh stays off and only load-more is used; for optType 0 load-more also
        // starts off, and searchRemote turns it on for the other types.
        refreshUtils.setEnableRefresh(false)
        if (optType==0){
            refreshUtils.setEnableLoadMore(false)
        }
    }
    // Resetting pageNo to 1 makes the next showSearchResults replace the list instead of
    // appending; a group search always requests page 1 with pageSize 20.
    private fun searchRemote(isUser: Boolean){
        pageNo = 1
        pageSize = 20
        lastSearchIsUser = isUser
        if (optType!=0) {
            refreshUtils.setEnableLoadMore(true)
        }
        if (isUser) {
            mPresenter?.searchUser(searchText)
        }else{
            mPresenter?.searchGroups(
                searchText,
                1.toString(),
                pageSize.toString()
            )
        }
    }
    // Only friend and group rows count, so title, divider and search prompt rows leave the result
    // false; for example, with only a "search user" row shown, a keyboard search still goes
    // remote.
    fun hasResults(): Boolean {
        // 是否存在本地搜索结果
        var hasSearchResults = false
        for (itemData in searchResults) {
            if (itemData.itemType == ContactListAdapter.ITEM_TYPE_FRIEND || itemData.itemType == ContactListAdapter.ITEM_TYPE_GROUP) {
                hasSearchResults = true
            }
        }
        return hasSearchResults
    }
    override fun initData(bundle: Bundle?) {
        LogUtils.debugInfo(TAG,"loadFriendListDataAsync")
        StatusBarUtil.setWhite(this)
        // Missing extras default to 0 and false, meaning a user search without local matching.
        optType = intent.getIntExtra("optType", 0)
        needSearchLocal = intent.getBooleanExtra("isNeedSearchLocal",false)
        //搜索框提示文字
        when(optType){
            0-> ll_search_top.setSearchEtHint("请输入手机号/司聊号")
            3-> ll_search_top.setSearchEtHint("搜索")

            else -> ll_search_top.setSearchEtHint("请输入群组ID/群名称搜索")
        }

        if(needSearchLocal){
            loadFriendAndGroupData()
        }

        //refresh
        initRefresh(refreshLayout)
        //搜索框editText监听
        ll_search_top.ceetEt.setEditTextSearchListener(object : ContainsEmojiEditText.EditTextSearchListener{
            override fun doSearch() {
                //没有本地搜索结果的时候才去服务器查询
                if (!hasResults()) {
                    ll_search_top.hideSoftInput()
                    // optType 1 searches groups; 0, 3 and any other value search users.
                    searchRemote(optType!=1)
                }
            }
        })
        ll_search_top.setCettTextChildChangeListener(object : ContainsEmojiEditText.TextChildChangeListener{
            override fun onTextChanged() {
            }

            override fun afterTextChanged(editable: Editable) {
                LogUtils.debugInfo("$TAG-editable=$editable")
                searchText = editable.toString()
                adapter.searchKeyword = searchText
                // The rows are rebuilt from scratch on every change: the friend section, then a
                // divider only if friends matched, then the group section; for example, two
                // matching friends and one group give title, 2 friends, divider, title, group,
                // which is 6 rows.
                searchResults.clear()
                if (needSearchLocal) {
                    val members = getMatchFriends(searchText)
                    searchResults.addAll(members)
                    if (searchResults.isNotEmpty()) {
                        val header = VhData()
                        header._itemType = ContactListAdapter.ITEM_TYPE_DIVIDER
                        searchResults.add(header)
                    }
                    val groups = getMatchGroups(searchText)
                    searchResults.addAll(groups)
                }
                // Prompt rows appear only when nothing matched locally and the text is not empty;
                // optType 3 offers both prompts, and values other than 0, 1 and 3 add none.
                if (searchResults.isEmpty() && searchText !="") {
                    when(optType){
                        0-> {
                            val header = VhData()
                            header._itemType = ContactListAdapter.ITEM_TYPE_SEARCH_USER
                            header.title = "搜索用户：$searchText"
                            header.iconResId = R.drawable.icon_search_user
                            searchResults.add(header)
                        }
                        1 -> {
                            val header = VhData()
                            header._itemType = ContactListAdapter.ITEM_TYPE_SEARCH_GROUP
                            header.title = "搜索群聊：$searchText"
                            header.iconResId = R.drawable.icon_search_group
                            searchResults.add(header)
                        }
                        3 -> {
                            val vh1 = VhData()
                            vh1._itemType = ContactListAdapter.ITEM_TYPE_SEARCH_USER
                            vh1.title = "搜索用户：$searchText"
                            vh1.iconResId = R.drawable.icon_search_user
                            searchResults.add(vh1)
                            val vh2 = VhData()
                            vh2._itemType = ContactListAdapter.ITEM_TYPE_SEARCH_GROUP
                            vh2.title = "搜索群聊：$searchText"
                            vh2.iconResId = R.drawable.icon_search_group
                            searchResults.add(vh2)
                        }
                    }
                }

                // An empty result sets blank empty-view text before the empty list is shown.
                if (searchResults.isEmpty()) {
                    showEmptyMessage()
                }
                adapter.setList(searchResults);
            }
        })
        //取消按钮
        tv_search_cancel.setOnClickListener(View.OnClickListener { killMyself() })
        rv_search_result.setLayoutManager(LinearLayoutManager(this))
        rv_search_result.setAdapter(adapter)
        adapter.setEmptyView(createEmptyView(""))
        // The prompt rows start the matching remote search; friend and group rows open detail
        // screens using the row's data.
        adapter.setOnItemClickListener { adapter, view, position ->
            ll_search_top.hideSoftInput()
            when(adapter.getItemViewType(position)){
                ContactListAdapter.ITEM_TYPE_SEARCH_USER ->{
                    searchRemote(true)
                }
                ContactListAdapter.ITEM_TYPE_SEARCH_GROUP ->{
                    searchRemote(false)
                }
                ContactListAdapter.ITEM_TYPE_FRIEND ->{
                    val fData = adapter.getItem(position) as FriendData
                    val chatInfo = ChatInfo()
                    chatInfo.type = TIMConversationType.C2C
                    chatInfo.chatName = fData.nickName
                    chatInfo.id = fData.uid
                    // The add-source type becomes phone when the current search text passes
                    // PhoneNumberUtil's check, and is id otherwise.
                    var type = TUIKitConstants.AddSourceType.Type_s_id
                    if (PhoneNumberUtil.isPhoneNumberValid(searchText)) {
                        type = TUIKitConstants.AddSourceType.Type_s_phone
                    }
                    FriendProfileActivity.start(this, chatInfo, type)
                }
                ContactListAdapter.ITEM_TYPE_GROUP ->{
                    val data = adapter.getItem(position) as GroupData
                    GroupDetailActivity.start(this,data.group_id)
                }
            }
        }
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        // Builds the Dagger component with a module that holds this view and injects this
        // activity, which is how mPresenter is set before any search runs.
        DaggerSearchUserGroupComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .module(SearchUserGroupModule(this))
            .build()
            .inject(this)
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_search_user_group
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    // Builds at most one friend row, and a uid of 0 or less shows the not-found text; only the
    // adapter is updated, and searchResults stays empty.
    override fun showUser(meBean: MeBean) {
        searchResults.clear()
        val receivedFriendList: MutableList<MultiItemEntity> = java.util.ArrayList<MultiItemEntity>()
        val uid = meBean.uid
        if (uid > 0) {
            val fData = FriendData()
            fData.uid = meBean.uid.toString()
            fData.nickName = meBean.realname
            fData.faceUrl = meBean.avatar
            fData._itemType = ContactListAdapter.ITEM_TYPE_FRIEND
            receivedFriendList.add(fData)
        }
        adapter.setList(receivedFriendList)
        if (receivedFriendList.isEmpty()) {
                showEmptyMessage("该用户不存在")
        }
    }

    // Page 1 replaces the list and later pages append; an empty page turns off load-more and shows
    // the not-found text only on page 1, so for example page 3 returning no rows keeps the earlier
    // rows and stops paging.
    override fun showSearchResults(seachBeans: MutableList<SeachBean>) {
        searchResults.clear()
        val receivedGroupList: MutableList<MultiItemEntity> = java.util.ArrayList<MultiItemEntity>()
        for (groupResData in seachBeans) {
            val gData = GroupData()
            gData._itemType = ContactListAdapter.ITEM_TYPE_GROUP
            gData.group_id = groupResData.group_id //注意: 这个id是群聊id
            gData.name = groupResData.name
            gData.chat_avatar = groupResData.chat_avatar
            receivedGroupList.add(gData)
        }
        if (pageNo > 1) {
            adapter.addData(receivedGroupList)
        } else {
            adapter.setList(receivedGroupList)
        }
        if (receivedGroupList.isEmpty()) {
            if (pageNo <= 1) {
                showEmptyMessage("该群组不存在")
            }
            refreshUtils.setEnableRefresh(false)
            refreshUtils.setEnableLoadMore(false)
        }
    }

    override fun hideLoading() {

    }

    override fun showLoading() {

    }
    /**
     * 创建空视图
     */
    fun createEmptyView(emptyStr: String=""):View{
        // Inflated against rv_search_result without attaching it; the empty click listener makes
        // the view clickable, so taps on the empty area do nothing.
        val emptyView: View = this.layoutInflater.inflate(R.layout.recycle_empty_view, rv_search_result, false)

        val emptyContentTv = emptyView.findViewById<TextView>(R.id.emptyContentTv)
        emptyContentTv?.text=emptyStr

        emptyView.setOnClickListener { }
        return emptyView
    }

    /**
     * 获取匹配的好友
     * @return 好友数据列表
     */
    fun getMatchFriends(searchStr: String): List<MultiItemEntity> {
        // A friend matches on a substring of nickname, identifier or remark, or when the "Phone"
        // custom field decoded as UTF-8 equals the text exactly; because every string contains the
        // empty string, the searchStr check is what makes empty text return no rows.
        val matchFriends: MutableList<MultiItemEntity> = java.util.ArrayList<MultiItemEntity>()
        for (i in friendList.indices) {
            val friend = friendList[i]
            val gson = Gson()
            LogUtils.debugInfo("getMatchFriend---friend.timUserProfile=${gson.toJson(friend.timUserProfile)}")
            val phoneByteArray = friend.timUserProfile.customInfo?.get("Phone")
            var phone = ""
            if (phoneByteArray!=null){
                phone = String(phoneByteArray, Charsets.UTF_8)
            }
            //模糊匹配用户名或标识符
            if (friend.timUserProfile.nickName.contains(searchStr)
                || friend.timUserProfile.identifier.contains(searchStr)
                || friend.remark.contains(searchStr)
                || phone == searchStr
            ) {
                if (searchStr != "") {
                    val fData = FriendData()
                    // The shown name prefers the remark, then the nickname, then the identifier.
                    val nickName = if(friend.remark!="") {
                        friend.remark
                    }else{
                        if(friend.timUserProfile.nickName != ""){
                            friend.timUserProfile.nickName
                        }else {
                            friend.timUserProfile.identifier
                        }
                    }
                    fData.uid = friend.timUserProfile.identifier
                    fData.nickName = nickName
                    fData.faceUrl = friend.timUserProfile.faceUrl
                    fData._itemType = ContactListAdapter.ITEM_TYPE_FRIEND
                    matchFriends.add(fData)
                }
            }
        }

        // The "contacts" title row goes at index 0 only when at least one friend matched.
        if (matchFriends.isNotEmpty()) {
            val header = VhData()
            header._itemType = ContactListAdapter.ITEM_TYPE_TITLE
            header.title = "联系人"
            matchFriends.add(0, header)
        }
        LogUtils.debugInfo(TAG,"---getMatchFriend-${matchFriends.size}")
        return matchFriends
    }
    /**
     * 获取匹配的群组
     * @return 群组数据列表
     */
    fun getMatchGroups(searchStr: String): List<MultiItemEntity> {
        // A group matches on a substring of its name or id, and empty text again yields no rows;
        // the "group chats" title row is put first only when something matched.
        val matchGroups: MutableList<MultiItemEntity> = java.util.ArrayList<MultiItemEntity>()
        for (i in groupList.indices) {
            val group = groupList[i]
            //根据群Id或群名搜索
            if (group.groupName.contains(searchStr) || group.groupId.contains(searchStr)) {
                if (searchStr != "") {
                    val gData = GroupData()
                    gData._itemType = ContactListAdapter.ITEM_TYPE_GROUP
                    gData.name = group.groupName
                    gData.group_id = group.groupId
                    matchGroups.add(gData)
                }
            }
        }

        if (!matchGroups.isEmpty()) {
            val header = VhData()
            header._itemType = ContactListAdapter.ITEM_TYPE_TITLE
            header.title = "群聊"
            matchGroups.add(0, header)
        }
        LogUtils.debugInfo("$TAG---getMatchGroup-${matchGroups.size}")
        return matchGroups
    }
    /**
     * 设置空视图提示文本并清空列表
     */
    fun showEmptyMessage(emptyStr: String = "") {
        // Sets the text on the adapter's empty layout, if there is one, then shows the empty view
        // by giving the adapter an empty list.
        val emptyLayout = adapter.emptyLayout
        val emptyContentTv = emptyLayout?.findViewById<TextView>(R.id.emptyContentTv)
        emptyContentTv?.text=emptyStr
        adapter.setList(ArrayList());
    }

    override fun killMyself() {
        // The cancel button also calls this, so both paths simply close the screen.
        finish()
    }
    public companion object{
        /**
         * 创建intent跳转
         */
        fun start(context: Context,optType:Int=0,isNeedSearchLocal:Boolean=false) {
            // The intent is built from the application context and carries FLAG_ACTIVITY_NEW_TASK,
            // which Android requires when starting an activity from a non-Activity context; the
            // extras are the ones initData reads.
            val starter = Intent(BaseApplication.getAppContext(),SearchUserGroupActivity::class.java)
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            starter.putExtra("optType",optType)
            starter.putExtra("isNeedSearchLocal",isNeedSearchLocal)
            context.startActivity(starter)
        }
    }

}
