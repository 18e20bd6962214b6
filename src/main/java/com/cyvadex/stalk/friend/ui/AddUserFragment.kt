/*
 * Builds the add-friend screen: a search bar, WeChat share, QR scan, address book and own-QR
 * shortcuts, the user's own account id, and a paged list of recommended users. initData wires the
 * click handlers, asks the presenter for page 1 and sets up load-more. The presenter answers
 * through showUsers, which drops users who are already friends and then either replaces the list
 * (page 1) or appends to it. The page field is shared state: refreshUsers and onResume reset it to
 * 1, and load-more increments it before each request. Views are looked up through a cache that is
 * emptied in onDestroyView.
 */
package com.cyvadex.stalk.friend.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.application.BaseApplication
import com.cyvadex.stalk.common.UMPoint
import com.cyvadex.stalk.di.component.DaggerAddUserComponent
import com.cyvadex.stalk.module.AddUserModule
import com.cyvadex.stalk.mvp.listener.RefreshLoadMoreListener
import com.cyvadex.stalk.contract2.UserRecommendView
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import com.cyvadex.stalk.mvp.presenter.AddUserPresenter
import com.cyvadex.stalk.mvp.ui.activity.addressbooks.AdressBActivity
import com.cyvadex.stalk.mvp.ui.activity.contact.FriendProfileActivity
import com.cyvadex.stalk.mvp.ui.activity.message.SearchUserGroupActivity
import com.cyvadex.stalk.mvp.ui.activity.mine.QrActivity
import com.cyvadex.stalk.mvp.ui.activity.mine.ScanningQrActivity
import com.cyvadex.stalk.adapter2.MultiItemAdapter
import com.cyvadex.stalk.util.RefreshUtils
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.util.ShareUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.tencent.imsdk.TIMManager
import com.tencent.qcloud.tim.uikit.component.layout.SearchTopLayout
import com.tencent.qcloud.tim.uikit.modules.ApplyFriendOrGoupSureActivity
import com.tencent.qcloud.tim.uikit.modules.bean.UserData
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.umeng.analytics.MobclickAgent

class AddUserFragment : BaseFragment<AddUserPresenter>(), UserRecommendView {

    /**
     * Maps layout ids to views found under the fragment's root; created on first lookup.
     */
    private var viewCache: HashMap<Int, View?>? = null
    private var adapter: MultiItemAdapter = MultiItemAdapter(ArrayList())
    /**
     * Number of users asked for per request; every call to loadRecommendedUsers in this class
     * passes it.
     */
    val pageSize = 20
    /**
     * One-based page of the most recent request; showUsers reads it to decide between replacing
     * and appending.
     */
    var page = 1
    /**
     * Replaced by a new instance in initRefresh, so showUsers reports to the one bound to the
     * refresh layout.
     */
    private var refreshUtils = RefreshUtils()

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.activity_add_user, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        (getViewById(R.id.stl_add_user) as SearchTopLayout).setOnClickListener {
            MobclickAgent.onEvent (getContext(), UMPoint.click_addfriend_search_inputBox.getEventId());
            SearchUserGroupActivity.start(BaseApplication.getMcontext())
        }
        (getViewById(R.id.stl_add_user) as SearchTopLayout).hideSoftInput()

        (getViewById(R.id.ll_wx) as LinearLayout).setOnClickListener {
            MobclickAgent.onEvent (getContext(), UMPoint.click_addfriend_wechat_icon.getEventId());
            ShareUtils().Share(activity)
        }

        (getViewById(R.id.ll_scan) as LinearLayout).setOnClickListener {
            MobclickAgent.onEvent (getContext(), UMPoint.click_addfriend_scan_icon.getEventId());
            ScanningQrActivity.launcher.start(activity)
        }

        (getViewById(R.id.ll_address_book) as LinearLayout).setOnClickListener {
            MobclickAgent.onEvent (getContext(), UMPoint.click_addfriend_phonenumber_icon.getEventId());
            AdressBActivity.start(activity)
        }

        (getViewById(R.id.iv_code_id) as ImageView).setOnClickListener {
            MobclickAgent.onEvent (getContext(), UMPoint.click_addfriend_qrcode_icon.getEventId());
            QrActivity.launcher.launch(context, SPULoginUtil.getUid())
        }

        (getViewById(R.id.tv_stalk_id) as TextView).text = "我的司聊号：" + TIMManager.getInstance().loginUser

        // Vertical list for the recommendation rows.
        var layoutManager = LinearLayoutManager(context)
        (getViewById(R.id.rv_add_user) as RecyclerView).layoutManager = layoutManager
        (getViewById(R.id.rv_add_user) as RecyclerView).adapter = adapter

        //单击监听
        adapter.setOnItemClickListener { adapter, _, position ->
            var multiItem = adapter.getItemViewType(position)
            // Only user-type rows open a profile; taps on any other row type do nothing.
            if (multiItem == MultiItemAdapter.getUserType()) {
                var user = adapter.data[position] as UserData

                var chatInfo = ChatInfo()
                chatInfo.chatName = user.realname
                chatInfo.id = user.uid.toString()
                // The profile screen is opened with the same smart-recommendation source type that
                // the add button sends.
                FriendProfileActivity.start(this.activity!!, chatInfo, TUIKitConstants.AddSourceType.Type_s_smart)
            }
        }

        //子控件点击监听
        adapter.setOnItemChildClickListener { adapter, _, position ->
            var multiItem = adapter.getItemViewType(position)
            // The add button inside a user row sends a friend request straight away, without
            // opening the profile.
            if (multiItem == MultiItemAdapter.getUserType()) {
                MobclickAgent.onEvent (getContext(), UMPoint.click_addfriend_addfriend_btn.getEventId());
                var user = adapter.data[position] as UserData
                // Greeting sent with the request, built from the logged-in user's real name.
                val addWording = "我是" + SPULoginUtil.getRealname()
                ApplyFriendOrGoupSureActivity.show(this.activity!!, false, user.uid.toString(), TUIKitConstants.AddSourceType.Type_s_smart, addWording)
            }
        }

        //分割线
        val dividerBuilder = activity!!.dividerBuilder()
        // The divider starts 72dp in from the leading edge, with no inset at the end.
        dividerBuilder.insets(ScreenUtil.getPxByDp(72f), 0)
        dividerBuilder.color(resources.getColor(R.color.divider_color))
        // Size 1 in unit 0, which is TypedValue.COMPLEX_UNIT_PX, gives a one-pixel line.
        dividerBuilder.size(1, 0)
        dividerBuilder.build().addTo(getViewById(R.id.rv_add_user) as RecyclerView)

        //换一批
        (getViewById(R.id.tv_add_user_refresh) as TextView).setOnClickListener {
            // Starts again from page 1, so the whole list is replaced rather than extended.
            refreshUsers()
        }

        //加载数据
        mPresenter?.loadRecommendedUsers(page, pageSize)

        // Load-more is wired only after the first request has been sent.
        initRefresh(getViewById(R.id.refreshLayout) as SmartRefreshLayout?)


    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // The generated component supplies mPresenter; AddUserModule receives this fragment as the
        // view the presenter reports to.
        DaggerAddUserComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .addUserModule(AddUserModule(this))
                .build()
                .inject(this)
    }

    override fun showLoading() {

    }

    fun initRefresh(refreshLayout: SmartRefreshLayout?) {
        // Swaps in a fresh helper, so the one created when the field was declared is not used for
        // load-more.
        refreshUtils = RefreshUtils()
        refreshUtils.refresh(refreshLayout, object : RefreshLoadMoreListener {
            // Left empty because pull-to-refresh is turned off below; only load-more is used.
            override fun onRefresh(refreshlayout: RefreshLayout?) {

            }

            override fun onLoadMore(refreshlayout: RefreshLayout?) {
                // The page is raised before the request, so showUsers sees a value above 1 and
                // appends.
                page++
                mPresenter?.loadRecommendedUsers(page, pageSize)
            }
        })

        // Only pulling up to load more stays enabled.
        refreshUtils.setEnableRefresh(false)
    }


    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    override fun showUsers(list: ResultListInfo<UserData>) {
        // Reports the raw count received, before existing friends are filtered out.
        refreshUtils.finishRefreshandLoadMore(list.list.size)
        var addUsers = ArrayList<UserData>()

        list.list.forEach {
            // Users already on the friend list are skipped, so a page of 20 can yield fewer rows,
            // or none at all.
            if (!ImAppUtil.findUserIsFriendExist(it.uid.toString())) {
                it._itemType = MultiItemAdapter.getUserType()
                addUsers.add(it)
            }

        }

        // Example: page 1 returns 20 users, 5 of whom are friends, so 15 rows replace the list and
        // the title shows. If all 20 are friends, the list is emptied and the title is hidden. On
        // page 3 the kept rows are appended.
        if (page == 1) {
            (getViewById(R.id.ll_rec_title) as LinearLayout).visibility =
                    if (addUsers.isNullOrEmpty()) View.GONE else View.VISIBLE
            // 将数据传给适配器
            adapter.setList(addUsers)
        } else
            adapter.addData(addUsers)

    }

    override fun killMyself() {

    }

    // If a view is cached, return the cached view
    fun getViewById(viewId: Int): View? {
        // Looks in the cache first and searches the view tree only on a miss.
        var view: View? = null
        if (viewCache == null) {
            viewCache = HashMap()
        }

        val cache = viewCache
        view = cache!![viewId]
        if (view == null) {
            // Returns null without caching while the fragment has no view.
            view = this.view ?: return null
            view = view.findViewById(viewId)
            // A null result is stored too, but null counts as a miss, so the id is searched again
            // next time.
            cache[viewId] = view
        }
        return view
    }

    /**
     * Cached views belong to the old view tree and must not be reused after it is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // release views resource
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 every time the screen returns to the foreground, which drops any appended
        // pages.
        refreshUsers()
    }

    fun refreshUsers() {
        page = 1
        mPresenter?.loadRecommendedUsers(page, pageSize)
    }

    fun clearViewCache() {
        // Does nothing if no lookup has happened yet.
        if (viewCache != null)
            viewCache!!.clear()
    }

}
