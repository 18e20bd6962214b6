/*
 * Shows the add-group screen: shortcut rows that open the search, create, scan and my-groups
 * screens, and a paged list of recommended groups fetched through the injected presenter. initData
 * wires the clicks and the divider and sets up load-more. It then asks the IM SDK for the user's
 * groups, and only when that call returns, by success or error, does it request page 1. The
 * presenter answers through showGroups, which drops groups that ImAppUtil.findGroupIsExist reports
 * and either replaces the list when page is 1 or appends to it. The page field is shared by the
 * refresh button, load-more and showGroups, so it must already hold the requested page when the
 * results arrive.
 */
package com.cyvadex.stalk.ui.group

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.cyvadex.stalk.di.component.DaggerAddGroupActivityComponent
import com.cyvadex.stalk.module.AddGroupModule
import com.cyvadex.stalk.contract2.GroupRecommendView
import com.cyvadex.stalk.adapter2.MultiItemAdapter
import com.cyvadex.stalk.mvp.listener.RefreshLoadMoreListener
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import com.cyvadex.stalk.mvp.presenter.AddGroupPresenter
import com.cyvadex.stalk.mvp.ui.activity.group.GroupDetailActivity
import com.cyvadex.stalk.mvp.ui.activity.group.MyGroupListActivity
import com.cyvadex.stalk.mvp.ui.activity.message.CreateGroupIndexActivity
import com.cyvadex.stalk.mvp.ui.activity.message.SearchUserGroupActivity
import com.cyvadex.stalk.mvp.ui.activity.mine.ScanningQrActivity
import com.cyvadex.stalk.util.RefreshUtils
import com.cyvadex.stalk.util.SPULoginUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.qcloud.tim.uikit.component.layout.SearchTopLayout
import com.tencent.qcloud.tim.uikit.modules.ApplyFriendOrGoupSureActivity
import com.tencent.qcloud.tim.uikit.modules.bean.GroupData
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.umeng.analytics.MobclickAgent

class AddGroupFragment : BaseFragment<AddGroupPresenter>(), GroupRecommendView{
    /**
     * Starts empty and is filled by showGroups. Each group added there is tagged with
     * MultiItemAdapter.groupType, so the click listeners accept its row.
     */
    private var adapter: MultiItemAdapter = MultiItemAdapter(ArrayList())
    /**
     * Replaced by a fresh instance in setupRefresh. showGroups reports each result count to it to
     * end the load-more state.
     */
    private var refreshUtils = RefreshUtils()
    /**
     * Number of groups requested per page on every load.
     */
    val pageSize=20
    /**
     * One-based page of the last request. showGroups compares it with 1 to decide between
     * replacing and appending rows.
     */
    var page =1
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_add_group, container, false)
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The search bar acts as a button here. Its soft keyboard is hidden on the next line so
        // the screen opens without it.
        requireView().findViewById<SearchTopLayout>(R.id.stl_add_group).setOnClickListener {   //搜索群组
            MobclickAgent.onEvent(context, UMPoint.click_addgroup_search_inputBox.eventId)
            SearchUserGroupActivity.start(BaseApplication.getMcontext(), 1)
        }
        requireView().findViewById<SearchTopLayout>(R.id.stl_add_group).hideSoftInput()
        requireView().findViewById<LinearLayout>(R.id.ll_create_group).setOnClickListener {    //创建群组
            MobclickAgent.onEvent(context, UMPoint.click_addgroup_create_icon.eventId)
            CreateGroupIndexActivity.launch(activity!!)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_scan).setOnClickListener {    //扫一扫
            MobclickAgent.onEvent(context, UMPoint.click_addgroup_scan_icon.eventId)
            ScanningQrActivity.start(activity!!)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_my_group).setOnClickListener {    //我的群组
            MobclickAgent.onEvent(context, UMPoint.click_addgroup_mine_icon.eventId)
            MyGroupListActivity.start(activity!!)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_add_group).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_add_group).adapter = adapter
        // Only rows of groupType open a detail screen and other view types are ignored, which also
        // keeps the GroupData cast from being reached for other rows.
        adapter.setOnItemClickListener { adapter, _, position ->
            if (adapter.getItemViewType(position) == MultiItemAdapter.groupType) {
                val data = adapter.data[position] as GroupData
                GroupDetailActivity.start(activity!!, data.group_id)
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position -> // 申请加入群组
            if (adapter.getItemViewType(position) == MultiItemAdapter.groupType) {
                // Taps are filtered twice: the row must be a group and the tapped child must be
                // the apply button.
                if (view.id == R.id.tv_apply_join) {
                    val data = adapter.data[position] as GroupData
                    ApplyFriendOrGoupSureActivity.show(activity!!, true, data.group_id)
                }
            }
        }
        // Builds a divider drawn in color_f5f5f5 with a 72dp start inset and no end inset, then
        // attaches it to the group list.
        val dividerBuilder = activity!!.dividerBuilder()
        dividerBuilder.insets(ScreenUtil.getPxByDp(72f),0)
        dividerBuilder.color(resources.getColor(R.color.color_f5f5f5))
        dividerBuilder.size(1,0)
        val divider = dividerBuilder.build()
        divider.addTo(requireView().findViewById<RecyclerView>(R.id.rv_add_group))
        // Resets the page number to 1 and reloads, so the list is replaced rather than appended.
        requireView().findViewById<TextView>(R.id.tv_group_refresh).setOnClickListener {
            page = 1
            loadGroups()
        }
        setupRefresh(requireView().findViewById(R.id.refreshLayout))
        // The first page is requested only after this call returns, whichever callback fires, so
        // the filtering in showGroups runs after the IM SDK has answered. A failure here does not
        // stop the list from loading.
        ImAppUtil.getMyGroups(object : TIMValueCallBack<String?> {
            override fun onError(i: Int, s: String?) {
                loadGroups()
            }

            override fun onSuccess(s: String?) {
                loadGroups()
            }
        })

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAddGroupActivityComponent//如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .addGroupModule(AddGroupModule(this))
            .build()
            .inject(this)
    }

    override fun showGroups(resultListInfo: ResultListInfo<GroupData>) {
        // Receives the size of the server list before filtering, so the load-more state follows
        // what the server returned, not how many rows end up shown.
        refreshUtils.finishRefreshandLoadMore(resultListInfo.list.size)
        var groups = ArrayList<GroupData>()
        for( groupData in resultListInfo.list) {
            // Groups for which findGroupIsExist returns true are left out. The rest are tagged
            // with groupType for the adapter.
            val isExist = ImAppUtil.findGroupIsExist(groupData.group_id)
            if (isExist.not()) {
                Log.i("asdfasdf", "*******------//////")
                groupData._itemType = MultiItemAdapter.groupType
                groups.add(groupData)
            }
        }
        // On page 1 the rows are replaced, and the recommendation title is hidden when nothing is
        // left after filtering. For example, 20 results that all exist give an empty list and a
        // hidden title. Later pages are appended and leave the title as it is.
        if (page==1){
            if (groups.isEmpty()) requireView().findViewById<LinearLayout>(R.id.ll_group_rec_title).visibility = View.GONE else requireView().findViewById<LinearLayout>(R.id.ll_group_rec_title).visibility = View.VISIBLE
            adapter.setList(groups)
        }else{
            adapter.addData(groups)
        }
    }

    private fun setupRefresh(layout: SmartRefreshLayout) {
        // A new RefreshUtils replaces the one made at field init, so showGroups reports to the
        // instance bound to this layout.
        refreshUtils = RefreshUtils()
        refreshUtils.refresh(layout, object : RefreshLoadMoreListener {
            // Empty because pull-to-refresh is turned off below; the refresh button takes its
            // place.
            override fun onRefresh(refreshlayout: RefreshLayout?) {
            }
            override fun onLoadMore(refreshLayout: RefreshLayout?) {
                // The page is incremented before the request so showGroups sees a value above 1
                // and appends. For example, from page 1 the first load-more asks for page 2.
                page+=1
                val lat = SPULoginUtil.getLatitude()
                val lng = SPULoginUtil.getLongitude()
                mPresenter?.loadRecommendedGroups(lat, lng, page,pageSize)
            }

        })
        refreshUtils.setEnableRefresh(false)
    }

    /**
     * Requests whatever page currently holds, with the stored latitude and longitude, so callers
     * set page first, such as 1 to reload from the start. Nothing is sent while mPresenter is
     * null.
     */
    private fun loadGroups() {
        val lat = SPULoginUtil.getLatitude()
        val lng = SPULoginUtil.getLongitude()
        mPresenter?.loadRecommendedGroups(lat, lng, page,pageSize)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun killMyself() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
