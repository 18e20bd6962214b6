/*
 * Shows the user's friend-request log and lets them accept or delete each entry, keeping the
 * Tencent IM friendship state and the app server's log in step. On resume, when
 * MvpUtils.firstTimes() returns true, pending requests are read from the IM SDK, sent to the
 * server as a JSON list through addFriends, and then loadFriendLogs fetches the server log into
 * the adapter. Accepting calls the IM doResponse first and then updateFriendStatus on the server.
 * Deleting removes the IM pendency first and then the server log entry, then reloads the list. The
 * adapter and friendLogs hold the rows that every callback reads by position.
 */
package com.cyvadex.stalk.mvp.ui.activity.contact

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.google.gson.Gson
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.cyvadex.stalk.R
import com.cyvadex.stalk.common.UMPoint
import com.cyvadex.stalk.mvp.http.entity.NewFriendBean
import com.cyvadex.stalk.mvp.http.entity.friendlogsBean
import com.cyvadex.stalk.mvp.http.entity.friendogssBean
import com.cyvadex.stalk.mvp.http.otherhttp.Callbackbserver
import com.cyvadex.stalk.mvp.http.otherhttp.Callbackbservertwo
import com.cyvadex.stalk.mvp.http.otherhttp.RetrofitRequest
import com.cyvadex.stalk.mvp.ui.activity.addressbooks.AdressBActivity
import com.cyvadex.stalk.mvp.ui.activity.message.AddUserOrGoupActivity
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.MvpUtils
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.util.ShareUtils
import com.cyvadex.stalk.util.StatusBarUtil
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.friendship.TIMFriendPendencyRequest
import com.tencent.imsdk.friendship.TIMFriendPendencyResponse
import com.tencent.imsdk.friendship.TIMFriendResponse
import com.tencent.imsdk.friendship.TIMFriendResult
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.component.PopupList
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_new_friend.*

class NewFriendActivity: BaseTitleActivity<IPresenter> () {

    // Built with the activity and attached to the RecyclerView in initRecyclerView; the click
    // handlers and server callbacks all read rows from its data by position.
    private var adapter = FriendLogAdapter(R.layout.item_friend_log)
    // Replaced with a new empty list at the start of every loadFriendLogs, so rows from earlier
    // loads are never appended to.
    var friendLogs: MutableList<friendlogsBean.DataBean.ListBean> = mutableListOf()

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    // setContentView must run before the three init calls, because they reach the views of
    // activity_new_friend through the synthetic properties.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_friend)
        StatusBarUtil.setWhite(this)
        initRecyclerView()
        initTitleBar()
        setAdapterListeners()
    }

    // The list is requested here only when MvpUtils.firstTimes() returns true; otherwise this
    // resume makes no request and the rows already shown stay as they are.
    override fun onResume() {
        super.onResume()
        if (MvpUtils.firstTimes()) {
            requestPendencyList();
        }
    }

    // Returns 0, and the layout is set instead by setContentView in onCreate.
    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    private fun initTitleBar(){
        new_friend_titlebar.setTitle(getResources().getString(R.string.new_friend), ITitleBarLayout.POSITION.MIDDLE);
        new_friend_titlebar.setOnLeftClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                this@NewFriendActivity.finish()
            }
        })
        new_friend_titlebar.setRightIcon(R.mipmap.add_user);
        new_friend_titlebar.rightIcon.visibility = View.VISIBLE
        new_friend_titlebar.rightTitle.visibility = View.GONE
        new_friend_titlebar.setOnRightClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                AddUserOrGoupActivity.start(this@NewFriendActivity,"")
            }
        })
        // Both shortcut icons log their analytics event before they start the share or the
        // address-book screen.
        ic_weixin.setOnClickListener {
            MobclickAgent.onEvent(this@NewFriendActivity, UMPoint.click_newfriend_addwechat_btn.eventId)
            ShareUtils().Share(this@NewFriendActivity)
        }
        ic_phone.setOnClickListener {
            MobclickAgent.onEvent(this@NewFriendActivity, UMPoint.click_newfriend_addphonenumber_btn.eventId)
            AdressBActivity.start(this@NewFriendActivity)
        }
    }

    /**
     * 获取申请列表
     */
    private fun requestPendencyList() {
        // One page is requested, starting from the beginning (seq and timestamp 0) with a page
        // size of 10; no later page is fetched, because the response's paging fields are not read.
        val request = TIMFriendPendencyRequest()
        request.timPendencyGetType = 1
        // 分页拉取标志，第一次拉取时填写为0
        request.seq = 0
        request.timestamp = 0
        request.numPerPage = 10
        // 拉取待决议列表
        TIMFriendshipManager.getInstance().getPendencyList(request, object : TIMValueCallBack<TIMFriendPendencyResponse> {
            // On failure nothing is uploaded and the log list is loaded as it stands.
            override fun onError(code: Int, desc: String) {
                loadFriendLogs()
            }

            override fun onSuccess(result: TIMFriendPendencyResponse) {
                //获取到好友申请待决议列表
                val mLists: MutableList<NewFriendBean> = mutableListOf()
                // Entries with an empty identifier are skipped. For example, three pending items
                // where one has an empty identifier give two NewFriendBean rows, each holding the
                // current user's uid, the requester's identifier, the add wording and addTime as a
                // string.
                for (i in 0 until result.items.size){
                    if (!TextUtils.isEmpty(result.items[i].identifier)){
                        mLists.add(
                            NewFriendBean(
                                SPULoginUtil.getUid(),
                                result.items[i].identifier,
                                result.items[i].addWording,
                                result.items[i].addTime.toString()
                            )
                        )

                    }
                }
                // This runs even when nothing was collected, posting an empty JSON array. On this
                // path loadFriendLogs is called only after this upload succeeds.
                addFriends(Gson().toJson(mLists))
            }
        })
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        val manager = androidx.recyclerview.widget.LinearLayoutManager(this)
        new_friend_list.layoutManager = manager
        new_friend_list.adapter = adapter
    }

    /**
     * 好友日志列表请求
     */
    fun loadFriendLogs(){
        // If the response code is not 200, setList is not called, so the adapter keeps the earlier
        // rows while this field stays empty.
        friendLogs = ArrayList()
        RetrofitRequest
            .friend_logs()
            .subscribe(object: Callbackbserver<friendlogsBean>(this@NewFriendActivity,friendlogsBean::class.java){
                override fun success(data: friendlogsBean) {
                    if (data.code==200){
                        friendLogs.addAll(data.data.list)
                        // 与上一条时间相同的条目不再重复显示时间
                        var time = ""
                        // Each time is compared with the last time that was kept, so only runs of
                        // equal neighbours are blanked: "10:00","10:00","11:00","10:00" becomes
                        // "10:00","","11:00","10:00". The blanked value is written into the bean
                        // itself, so its original time is gone from the row data.
                        for (i in 0 until friendLogs.size){
                            if (TextUtils.equals(time, friendLogs.get(i).time)){
                                friendLogs.get(i).time = ""
                            } else{
                                time = friendLogs.get(i).time
                            }
                        }
                        // The adapter is given friendLogs itself, which lets updateFriendStatus
                        // edit a row through the adapter data and refresh it by the same position.
                        adapter?.setList(friendLogs)
                    }
                }
            })
    }

    // A long press opens the delete menu for that row. Child clicks on applyadd accept the
    // request, and clicks on friend_cl open the requester's profile.
    fun setAdapterListeners() {

        adapter?.run {
            setOnItemLongClickListener(object : OnItemLongClickListener {
                override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
                    this@NewFriendActivity.onItemLongClick(position)
                    // The id and from_uid go through toString, so a missing row or a null field
                    // arrives as the text "null" rather than as null.
                    showDeleteMenu(view,this@NewFriendActivity.adapter?.data?.get(position)?.id.toString(),this@NewFriendActivity.adapter?.data?.get(position)?.from_uid.toString())
                    return true
                }
            })
        }

        adapter?.run {
            setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    when(view.id){
                        R.id.applyadd -> acceptFriend(this@NewFriendActivity.adapter?.data?.get(position)?.from_uid.toString(),position)
                        // A row with status 0 passes its content as the add wording, or empty
                        // strings for every field when it has no user. Any other status passes an
                        // empty wording and reads user directly, so a null user gives a null name
                        // and the id "null".
                        R.id.friend_cl -> {
                            if (this@NewFriendActivity.adapter?.data?.get(position)?.status==0) {
                                val chatInfo = ChatInfo()
                                if (this@NewFriendActivity.adapter?.data?.get(position)?.user!=null){
                                    chatInfo.chatName = this@NewFriendActivity.adapter?.data?.get(position)?.user?.realname
                                    chatInfo.id = this@NewFriendActivity.adapter?.data?.get(position)?.user?.uid.toString()
                                    chatInfo.addWording = this@NewFriendActivity.adapter?.data?.get(position)?.content.toString()
                                }else{
                                    chatInfo.chatName = ""
                                    chatInfo.id = ""
                                    chatInfo.addWording = ""
                                }
                                FriendProfileActivity.start(this@NewFriendActivity, chatInfo, TUIKitConstants.AddSourceType.Type_s_smart);
                            }else{
                                val chatInfo = ChatInfo()
                                chatInfo.chatName = this@NewFriendActivity.adapter?.data?.get(position)?.user?.realname
                                chatInfo.id = this@NewFriendActivity.adapter?.data?.get(position)?.user?.uid.toString()
                                chatInfo.addWording = ""
                                FriendProfileActivity.start(this@NewFriendActivity, chatInfo, TUIKitConstants.AddSourceType.Type_s_smart);
                            }
                        }
                    }

                }
            })
        }
    }

    // Empty hook that runs before the delete menu is shown.
    fun onItemLongClick(position: Int) {
    }

    /**
     * 显示删除操作菜单
     */
    fun showDeleteMenu(view: View, id: String?, uid: String) {
        // The menu has a single delete action, so any click in it calls deletePendency2 with this
        // row's id and uid, whatever position is reported.
        val pop = PopupList(this)
        val menus: MutableList<PopMenuAction> = ArrayList()
        val delete: PopMenuAction = PopMenuAction()
        delete.setIconResId(R.drawable.ic_ignore_apply)
        delete.setActionName("删除")
        menus.add(delete)
        pop.show2(view, menus, object: PopupList.PopupListListener {
            override fun onPopupListClick(contextView: View, position: Int, menuDataObject: Int) {
                //点击删除之后，要同时在好友管理删除好友申请
                deletePendency2(id.toString(),uid)
            }

            override fun showPopupList(adapterView: View, contextView: View, contextPosition: Int): Boolean {
                return true
            }
        })
    }

    /**
     * 同意好友申请
     */
    fun acceptFriend(
        uid: String,
        position: Int
    ) {
        // 设置所有属性
        val friendResponse = TIMFriendResponse()
        // The identifier is the row's from_uid, the user who sent the request.
        friendResponse.identifier = uid
        friendResponse.responseType = 1

        // 同意
        TIMFriendshipManager.getInstance().doResponse(friendResponse, object : TIMValueCallBack<TIMFriendResult> {
            override fun onError(code: Int, desc: String) {
                // 操作失败
                ToastUtil.toastShortMessage(desc);
            }

            // Runs only after the IM SDK accepts. The server status update and the first chat
            // message are both started here, and the message does not wait for the server's
            // answer.
            override fun onSuccess(result: TIMFriendResult?) {
                // 操作成功
                updateFriendStatus(adapter?.data?.get(position)?.id.toString(),"1",position)
                //同意申请之后发送一条消息
                ImAppUtil.agreeFriendSendFirstMsg(uid)
            }
        })
    }

    /**
     * 好友添加请求
     *
     * @param id 请求好友申请中每一条的Id
     * @param status 申请状态
     */
    fun updateFriendStatus(id: String,status: String,positon: Int){
        // On code 200 the row at positon is set to status 1 and only that row is redrawn, without
        // a reload. Its friend_cl click then takes the non-zero branch. The status argument is
        // used only in the request itself.
        RetrofitRequest
            .statusfriend_logs(id,status)
            .subscribe(object:Callbackbservertwo<friendogssBean>(this@NewFriendActivity,friendogssBean::class.java) {
                override fun success(friendog: friendogssBean) {
                    if (friendog.code==200) {
                        adapter?.data?.get(positon)?.status = 1
                        adapter?.notifyItemChanged(positon)
                        ToastUtil.toastShortMessage("已添加好友")
                    } else {
                        ToastUtil.toastShortMessage("添加失败")
                    }
                }
            })
    }

    /**
     * 删除好友申请，成功后删除添加日志
     * @param id 添加日志列表中对应条目的id
     * @param uid 对方的uid
     */
    fun deletePendency2(id: String,uid: String){
        // The server log is deleted only after the IM pendency for this one uid is removed, so an
        // IM failure leaves both records in place and only shows a toast.
        val identifiers: MutableList<String> = mutableListOf()
        identifiers.add(uid)
        val option = TIMFriendshipManager.getInstance()
        option.deletePendency(1, identifiers, object : TIMValueCallBack<List<TIMFriendResult?>?> {
            override fun onSuccess(results: List<TIMFriendResult?>?) {
                //成功时
                deleteFriend(id)
            }

            override fun onError(code: Int, desc: String?) {
                //失败回调
                ToastUtil.toastShortMessage("删除失败");
            }
        })
    }

    /**
     * 删除添加日志
     * @param id 添加日志列表中对应条目的id
     */
    fun deleteFriend(id: String?){
        // Here friend_logs is called with the row id, unlike the no-argument list fetch in
        // loadFriendLogs. On code 200 the whole list is fetched again instead of one row being
        // removed locally.
        RetrofitRequest
            .friend_logs(id)
            .subscribe(object:Callbackbservertwo<friendogssBean>(this@NewFriendActivity,friendogssBean::class.java){
                override fun success(data: friendogssBean) {
                    if (data.code==200){
                        //删除日志成功时重新请求列表数据
                        loadFriendLogs()
                    }else{
                        ToastUtil.toastShortMessage("删除失败");
                    }
                }
            })
    }

    /**
     * 批量添加待添加好友——请求
     */
    fun addFriends(list: String){
        // The list is the JSON array built in requestPendencyList. On code 200 loadFriendLogs
        // rebuilds the rows; otherwise the list is not loaded on this path and only a toast is
        // shown.
        RetrofitRequest
            .join_friendlist(list)
            .subscribe(object: Callbackbserver<friendogssBean>(this@NewFriendActivity,friendogssBean::class.java){
                override fun success(data: friendogssBean) {
                    if (data.code==200){
                        //重新请求然后刷新adapter
                        loadFriendLogs()
                    }else{
                        ToastUtil.toastShortMessage("添加失败");
                    }
                }
            })
    }

    override fun finish() {
        super.finish()
    }

    companion object {
        private val TAG: String = NewFriendActivity::class.java.simpleName
    }
}
