/*
 * Search screen for groups: the user types a keyword and submits it from the keyboard, narrows it
 * with label, area and sort filters picked in presenter popups, and pages through results in a
 * RecyclerView. Every query goes through mPresenter.searchGoods, built from the shared fields
 * keyword, flagId, areaId, flag, sortType and page. The presenter answers through the SearchView
 * callbacks below. Each filter callback resets page to 1 and searches again, and showSearchResults
 * replaces the list on page 1 and appends on later pages. An optional "id" extra preselects the
 * matching label once showSquare receives the label list.
 */
package com.cyvadex.stalk.mvp.ui.activity.square

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.adapter2.SearchResultAdapter
import com.cyvadex.stalk.contract2.SearchView
import com.cyvadex.stalk.di.component.DaggerSeachComponent
import com.cyvadex.stalk.module.SearchModule
import com.cyvadex.stalk.mvp.http.entity.SeachBean
import com.cyvadex.stalk.mvp.http.entity.SortBean
import com.cyvadex.stalk.mvp.http.entity.SquareBean
import com.cyvadex.stalk.mvp.listener.RefreshLoadMoreListener
import com.cyvadex.stalk.mvp.presenter.SeachPresenter
import com.cyvadex.stalk.mvp.ui.activity.group.GroupDetailActivity
import com.cyvadex.stalk.util.GlideUtils
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.RefreshUtils
import com.cyvadex.stalk.util.SoftKeyboardUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_seach.*

class SeachActivity : BaseActivity<SeachPresenter>(), SearchView {
    // item layout of the search results
    val seachAdapter = SearchResultAdapter(R.layout.item_group_search)
    // Last bean received in showSquare, handed to the label and area popups; until it arrives they
    // get this empty default.
    var square = SquareBean()
        private set
    var keyword = ""
    var flagId = ""
        private set
    var areaId = ""
        private set
    var flag = ""
        private set
    // Sent as the sort argument of every search until showSort replaces it with the chosen bean's
    // asc value.
    var sortType = "area"
        private set
    // One-based page of results; load-more increments it, new searches set it to 1, and
    // showSearchResults reads it to choose between replacing and appending.
    var page = 1
    // Reassigned in setupRefresh, so the helper that showSearchResults finishes is the one bound
    // to refreshLayout.
    private var refreshUtils = RefreshUtils()
    var groupId = ""
        private set
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setWhite(this)
        // An empty or absent id leaves groupId empty, which means a free search with no
        // preselected label.
        if (intent.extras!=null){
            groupId = intent.extras!!.getString("id")
        }
        // seach_cl is shown only for a free search; showSquare and showSearchResults hide it later
        // and reveal the filter bar instead.
        if (TextUtils.isEmpty(groupId)) {
            seach_cl.visibility = View.VISIBLE
        }else{
            seach_cl.visibility = View.GONE
        }

        bindClickListeners()
        bindEditorAction()
        initRecyclerView()
        setupRefresh(refreshLayout)
        // The presenter is called last, so any callback it makes into this view finds the
        // listeners, adapter and refresh helper already in place.
        mPresenter?.updateDisplay("1")
        mPresenter?.onAssemblyAdapter(this, assemblyseach_rv)
    }

    fun bindClickListeners() {
        close.setOnClickListener { finish() }
        // All three popups are anchored to seach_flag; the label popup also gets groupId.
        flag_label.setOnClickListener { mPresenter?.showPartShadowPopup(this, seach_flag, square,groupId) }
        flag_place.setOnClickListener { mPresenter?.showAreaPopup(this, seach_flag, square) }
        flag_sort.setOnClickListener { mPresenter?.showSortPopup(this, seach_flag) }
        clear.setOnClickListener { mPresenter?.clearAdapter() }
    }

    fun bindEditorAction() {
        // Returns true only for the IME search action, which consumes it; any other action returns
        // false and keeps the default handling.
        qbbValidatorEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank or whitespace-only input shows a toast and leaves keyword, page and the
                // list unchanged.
                if (!TextUtils.isEmpty(qbbValidatorEt.text.toString().trim())) {
                    SoftKeyboardUtil.hideSoftKeyboard(this)
                    keyword = qbbValidatorEt.text.toString().trim()
                    // A new keyword starts again at page 1, so its results replace the current
                    // list instead of being appended.
                    page = 1
                    mPresenter?.searchGoods(keyword, flagId, areaId, flag, sortType, page.toString())
                } else {
                    showMessage("请输入内容")
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    fun initRecyclerView() {
        // Inflated without a parent; the adapter shows it whenever its data is empty.
        val emptyview = LayoutInflater.from(this).inflate(R.layout.empty_view, null, false)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        seach_rv.layoutManager = linearLayoutManager
        seach_rv.adapter = seachAdapter
        seachAdapter.setEmptyView(emptyview)
        // The click position indexes the adapter's data directly, and that item's group_id opens
        // the group detail screen.
        seachAdapter.setOnItemClickListener { adapter, view, position -> GroupDetailActivity.start(this@SeachActivity, seachAdapter.data[position].group_id) }
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showKeyword(name: String) {
        try {
            // A failure while filling the field is only logged; keyword is still assigned and the
            // search still runs, with the current filters and page.
            qbbValidatorEt.setText(name)
            qbbValidatorEt.setSelection(qbbValidatorEt.text.length)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        keyword = name
        mPresenter?.searchGoods(keyword, flagId, areaId, flag, sortType, page.toString())
    }

    override fun showSquare(squareBean: SquareBean?) {
        // A null bean is ignored; otherwise only list entries whose id equals groupId trigger
        // anything, and an empty groupId matches only an entry with an empty id.
        if (squareBean !=null){
            square = squareBean
            val list = squareBean.list
            for (index in list.indices){
                // Example: with groupId "5" and entry ids "3" and "5", the second entry becomes
                // the label text, flagId becomes "5", and page 1 is searched.
                if (TextUtils.equals(groupId,list[index].id)){
                    flag_label_flag.text = list[index].name
                    flagId = list[index].id
                    keyword = qbbValidatorEt.text.toString().trim()
                    page = 1
                    mPresenter?.searchGoods(keyword, flagId, areaId, flag, sortType, "1")
                    // The "不限" name gets the unselected style (gray text, white background, down
                    // arrow) and any other name gets the pressed style with the up arrow; the
                    // other filter callbacks use the same rule.
                    if (TextUtils.equals("不限", list[index].name)){
                        flag_label_flag.setTextColor(resources.getColor(R.color.font_gray))
                        GlideUtils.getInstance().display(this, imageView16, R.drawable.group_down)
                        flag_label.setBackgroundColor(resources.getColor(R.color.white))
                    }else{
                        flag_label_flag.setTextColor(resources.getColor(R.color.btn_press_color))
                        GlideUtils.getInstance().display(this, imageView16, R.drawable.up)
                        flag_label.background = resources.getDrawable(R.drawable.group_btn_press)
                    }
                    seach_cl.visibility = View.GONE
                    seach_flag.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun showSort(sortBean: SortBean) {
        sortType = sortBean.asc
        flag_label_sort.text = sortBean.ascname
        // Rereads the field, so text that was typed but never submitted joins the new sorted
        // search.
        keyword = qbbValidatorEt.text.toString().trim()
        page = 1
        mPresenter?.searchGoods(keyword, flagId, areaId, flag, sortType, "1")
        if (TextUtils.equals("不限", sortBean.ascname)) {
            flag_label_sort.setTextColor(resources.getColor(R.color.font_gray))
            GlideUtils.getInstance().display(this, imageView18, R.drawable.group_down)
            flag_sort.setBackgroundColor(resources.getColor(R.color.white))
        } else {
            flag_label_sort.setTextColor(resources.getColor(R.color.btn_press_color))
            GlideUtils.getInstance().display(this, imageView18, R.drawable.up)
            flag_sort.background = resources.getDrawable(R.drawable.group_btn_press)
        }
    }

    override fun showSearchByTwo(partid: String, name: String) {
        flagId = partid
        flag_label_flag.text = name
        // The keyword is taken from the field, not the stored value, so the filter search matches
        // what is on screen.
        keyword = qbbValidatorEt.text.toString().trim()
        page = 1
        mPresenter?.searchGoods(keyword, flagId, areaId, flag, sortType, "1")
        if (TextUtils.equals("不限", name)) {
            flag_label_flag.setTextColor(resources.getColor(R.color.font_gray))
            GlideUtils.getInstance().display(this, imageView16, R.drawable.group_down)
            flag_label.setBackgroundColor(resources.getColor(R.color.white))
        } else {
            flag_label_flag.setTextColor(resources.getColor(R.color.btn_press_color))
            GlideUtils.getInstance().display(this, imageView16, R.drawable.up)
            flag_label.background = resources.getDrawable(R.drawable.group_btn_press)
        }
    }

    override fun showSearchByThree(areaid: String, flag: String, areaname: String) {
        // Area id and its flag are stored together and always sent as a pair in later searches,
        // including load-more.
        this.areaId = areaid
        this.flag = flag
        flag_label_place.text = areaname
        keyword = qbbValidatorEt.text.toString().trim()
        page = 1
        mPresenter?.searchGoods(keyword, flagId, areaId, flag, sortType, "1")
        if (TextUtils.equals("不限", areaname)) {
            flag_label_place.setTextColor(resources.getColor(R.color.font_gray))
            GlideUtils.getInstance().display(this, imageView17, R.drawable.group_down)
            flag_place.setBackgroundColor(resources.getColor(R.color.white))
        } else {
            flag_label_place.setTextColor(resources.getColor(R.color.btn_press_color))
            GlideUtils.getInstance().display(this, imageView17, R.drawable.up)
            flag_place.background = resources.getDrawable(R.drawable.group_btn_press)
        }
    }

    override fun showSearchResults(seachBean: MutableList<SeachBean>) {
        // Hands the batch size to the helper that ends the layout's loading state.
        refreshUtils.finishRefreshandLoadMore(seachBean.size)
        // Runs for every batch, load-more pages included, saving whatever the field currently
        // holds.
        mPresenter?.saveSearchHistory(qbbValidatorEt.text.toString().trim())
        seach_cl.visibility = View.GONE
        seach_flag.visibility = View.VISIBLE
        // Example: after two load-mores page is 3, so this batch is appended after the earlier
        // ones.
        if (page == 1) {
            seachAdapter.setList(seachBean)
        } else {
            seachAdapter.addData(seachBean)
        }
    }

    fun setupRefresh(refreshLayout: SmartRefreshLayout?) {
        refreshUtils = RefreshUtils()
        // onRefresh is empty and pull-to-refresh is switched off below, so this layout only pages
        // forward.
        refreshUtils.refresh(refreshLayout, object : RefreshLoadMoreListener{
            override fun onRefresh(refreshlayout: RefreshLayout?) {

            }

            override fun onLoadMore(refreshlayout: RefreshLayout?) {
                // Incremented before the request, using the stored keyword rather than the field
                // text, so the next page matches the query already shown.
                page++
                mPresenter?.searchGoods(keyword, flagId, areaId, flag, sortType, page.toString())
            }
        })
        refreshUtils.setEnableRefresh(false)
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_seach
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component from the app component and a SearchModule that holds this view,
        // then injects mPresenter.
        DaggerSeachComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchModule(SearchModule(this))
                .build()
                .inject(this)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * 跳转方法
     */
    companion object Launcher {
        /**
         * Alias of start with the same arguments.
         */
        fun launch(context: Context?, id: String) = start(context, id)

        fun start(context: Context?,id:String) {
            val bundle = Bundle()
            // This key must match the one read in initData().
            bundle.putString("id",id)
            IntentUtil.redirect(context, SeachActivity::class.java, false,bundle)
        }
    }
}
