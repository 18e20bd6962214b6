/*
 * Shows a paged list of groups near the stored latitude and longitude, requested through the
 * presenter's loadHots and drawn by showHots. initData sets up the event bus, the RecyclerView and
 * the pull-up loader, then asks for page 1. Each load-more raises page and asks for the next page.
 * The shared page field decides whether a result replaces the list or is appended. A "recommend"
 * MessageEvent removes groups with a matching id, and tapping a group opens its detail screen.
 */
package com.cyvadex.stalk.square.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.common.UMPoint
import com.cyvadex.stalk.contract.SquareView
import com.cyvadex.stalk.di.component.DaggerSquareComponent
import com.cyvadex.stalk.module.SquareModule
import com.cyvadex.stalk.adapter2.GroupSearchAdapter
import com.cyvadex.stalk.mvp.listener.RefreshLoadMoreListener
import com.cyvadex.stalk.mvp.http.entity.GroupsBean
import com.cyvadex.stalk.mvp.http.entity.SquareBean
import com.cyvadex.stalk.mvp.presenter.SquarePresenter
import com.cyvadex.stalk.mvp.ui.activity.group.GroupDetailActivity
import com.cyvadex.stalk.util.MessageEvent
import com.cyvadex.stalk.util.RefreshUtils
import com.cyvadex.stalk.util.SPULoginUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Lists groups for the stored latitude and longitude, one page at a time, through loadHots.
 * Results are rendered in showHots. showRecommends and showSquare leave the list untouched.
 */
class SquareFragment : BaseFragment<SquarePresenter>(), SquareView {

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_square_list, container, false)
    }

    /**
     * Page number sent to loadHots as a string; it starts at 1, and within this class only
     * onLoadMore changes it.
     */
    private var page = 1
    private var squareAdapter = GroupSearchAdapter(R.layout.item_group_search)
    private var refreshUtils = RefreshUtils()
    override fun initData(savedInstanceState: Bundle?) {
        // The check avoids registering twice, which EventBus rejects, if initData runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The adapter is attached and refreshUtils replaced before the first request, so the
        // loadHots result has a list and a loader to report to.
        initRecyclerView();
        prepareData();
        initRefreshLayout(requireView().findViewById(R.id.refreshLayout))
        // mPresenter is nullable; if injection has not set it, no request is sent and the list
        // stays on its empty view.
        mPresenter?.loadHots(SPULoginUtil.getLatitude(), SPULoginUtil.getLongitude(), page.toString());
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSquareComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .squareModule(SquareModule(this))
            .build()
            .inject(this)
    }

    override fun showSquare(bean: SquareBean) {

    }

    fun initRefreshLayout(refreshLayout: SmartRefreshLayout){
        // This replaces the instance created with the field, and showHots reports to this
        // one.
        refreshUtils = RefreshUtils()
        refreshUtils.refresh(refreshLayout,object : RefreshLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // Example: after page 1 loads, the first pull-up sets page to 2 and requests "2",
                // and showHots then appends because page is no longer 1.
                setPage(getPage()+1);
                mPresenter?.loadHots(SPULoginUtil.getLatitude(), SPULoginUtil.getLongitude(), "" + getPage());
            }
            override fun onRefresh(refreshlayout: RefreshLayout) {
            }
        });
        // Pull-down refresh is off, so the empty onRefresh never runs and nothing here sets page
        // back to 1.
        refreshUtils.setEnableRefresh(false)
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message);
    }

    override fun showLoading() {

    }
    override fun hideLoading() {

    }

    override fun killMyself() {

    }

    override fun showRecommends(groupsBean: MutableList<GroupsBean>){

    }

    override fun showHots(groupsBean: MutableList<GroupsBean>) {
        // The count of received groups goes to refreshUtils before the adapter changes.
        refreshUtils.finishRefreshandLoadMore(groupsBean.size)
        // Page 1 replaces every item, so an empty first page leaves only the empty view; later
        // pages are appended in arrival order.
        if (page == 1) {
            squareAdapter.setList(groupsBean)
        } else {
            squareAdapter.addData(groupsBean)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent<*>) {
        if (TextUtils.equals("recommend", event.getType())) {
            // Walking from the last index down means removing item i never shifts the indices
            // still to check. With ids [a, b, a] and content a, index 2 and then index 0 are
            // removed, so every match goes, not only the first.
            for (i in squareAdapter.data.size - 1 downTo 0) {
                if (TextUtils.equals(event.getContent().toString(), squareAdapter.data.get(i).group_id)) {
                    squareAdapter.removeAt(i)
                }
            }
        }
    }

    fun getPage(): Int {
        return page;
    }

    fun setPage(page:Int){
        this.page = page;
    }

    fun getSquareAdapter(): GroupSearchAdapter{
        return this.squareAdapter;
    }

    fun prepareData() {

    }

    fun initRecyclerView() {
        var emptyview: View  = LayoutInflater.from(activity).inflate(R.layout.layout_square_empty, null, false)
        var linearLayoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.fragment_rv).layoutManager =  linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.fragment_rv).adapter = squareAdapter
        squareAdapter.setEmptyView(emptyview)
        squareAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (activity != null) {
                    MobclickAgent.onEvent(context, UMPoint.click_square_joinqz_btn.getEventId())
                    // position indexes the adapter's data directly to pick the group id passed to
                    // GroupDetailActivity.
                    var sharegroupId = squareAdapter.data.get(position).group_id
                    GroupDetailActivity.launch(activity!!, sharegroupId);
                }
            }
        })
    }

    companion object Factory {
        fun newInstance(): SquareFragment{
            return SquareFragment()
        }
    }
}
