/*
 * Shows a paged list of groups near the stored latitude and longitude, like SquareFragment but fed
 * by loadRecommends. initData registers for events, attaches the adapter, sets up the pull-up
 * loader and requests page 1. Each load-more raises page and requests the next page.
 * showRecommends uses that same page field to either replace or extend the adapter's data. Tapping
 * a row logs an analytics event and opens that group's detail screen.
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
 * Paged list of groups for the stored latitude and longitude, requested through loadRecommends.
 * Results are rendered in showRecommends, while showHots and showSquare leave the list untouched.
 */
class SquareListFragment : BaseFragment<SquarePresenter>(), SquareView {

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_square_list, container, false)
    }
    /**
     * Page number sent to loadRecommends as a string; it starts at 1, and within this class only
     * onLoadMore changes it.
     */
    private var page = 1
    private var squareAdapter = GroupSearchAdapter(R.layout.item_group_search)
    private var refreshUtils = RefreshUtils()
    override fun initData(savedInstanceState: Bundle?) {
        // The check avoids a second registration of the same subscriber, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The list and loader are ready before the first request, so showRecommends always finds
        // an attached adapter and the current refreshUtils.
        initRecyclerView();
        prepareData();
        initRefreshLayout(requireView().findViewById(R.id.refreshLayout))
        // The first request uses page 1; nothing is sent while mPresenter is null.
        mPresenter?.loadRecommends(SPULoginUtil.getLatitude(), SPULoginUtil.getLongitude(), page.toString());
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
        // This discards the RefreshUtils made at construction, and showRecommends finishes loading on
        // this instance.
        refreshUtils = RefreshUtils()
        refreshUtils?.refresh(refreshLayout,object : RefreshLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // Example: when page 1 is shown, a pull-up sets page to 2 and sends "2", and the
                // reply is appended rather than replacing the list.
                setPage(getPage()+1);
                mPresenter?.loadRecommends(SPULoginUtil.getLatitude(), SPULoginUtil.getLongitude(), "" + getPage());
            }
            override fun onRefresh(refreshlayout: RefreshLayout) {
            }
        });
        // With pull-down refresh turned off, onRefresh is never triggered and page keeps counting
        // up.
        refreshUtils?.setEnableRefresh(false)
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

    override fun showRecommends(groupsBean: MutableList<GroupsBean>) {
        // The received item count goes to refreshUtils before the data changes.
        refreshUtils?.finishRefreshandLoadMore(groupsBean.size)
        // Only the first page replaces the data, so an empty first reply shows the empty view
        // while later replies add to the end.
        if (page == 1) {
            squareAdapter.setList(groupsBean)
        } else {
            squareAdapter.addData(groupsBean)
        }
    }

    override fun showHots(groupsBean: MutableList<GroupsBean>) {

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
        // Events of type "recommend" are matched by comparing the content's string form with each
        // item's group_id. Each matching item is removed from the adapter.
        if (TextUtils.equals("recommend", event.getType())) {
            // Iterating from the end keeps the indices not yet visited valid after each removeAt.
            // For ids [x, y, x] and content x, index 2 is removed first and then index 0, so
            // duplicates are all removed.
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
                // Skipped when the fragment has no activity, since the launch needs one.
                if (activity != null) {
                    MobclickAgent.onEvent(context, UMPoint.click_square_joinqz_btn.getEventId())
                    // position is used straight against the adapter's data to pick the group id.
                    var sharegroupId = squareAdapter.data.get(position).group_id
                    GroupDetailActivity.launch(activity!!, sharegroupId);
                }
            }
        })
    }

    companion object Factory {
        fun newInstance(): SquareListFragment {
            return SquareListFragment()
        }
    }

}
