/*
 * Screen with a three-column grid of items and a two-page ViewPager switched by two tab TextViews.
 * initData wires the grid, the pager and the listeners, then asks the presenter for data, which
 * comes back through the SquareView callbacks; showSquare saves the list as JSON under "tagList"
 * and fills the grid. Views are looked up through getCachedView, whose cache is emptied in
 * onDestroyView. Pager pages live in a list on the companion object that SquarePagerAdapter reads,
 * so initViewPager must fill it before the pager asks for pages. Tab styling and the current page
 * are kept in step both ways: tab clicks move the pager, and page changes restyle the tabs and log
 * analytics events.
 */
package com.cyvadex.stalk.square.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.common.UMPoint
import com.cyvadex.stalk.contract.SquareView
import com.cyvadex.stalk.di.component.DaggerSquareComponent
import com.cyvadex.stalk.module.SquareModule
import com.cyvadex.stalk.mvp.http.entity.GroupsBean
import com.cyvadex.stalk.mvp.http.entity.SquareBean
import com.cyvadex.stalk.mvp.presenter.SquarePresenter
import com.cyvadex.stalk.mvp.ui.activity.square.SeachActivity
import com.cyvadex.stalk.adapter2.SquareAdapter
import com.cyvadex.stalk.util.SPUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.umeng.analytics.MobclickAgent

class SquareFragment2: BaseFragment<SquarePresenter>(),SquareView {
    /**
     * Lazily created map from view id to found view; a null entry counts as absent, so that id is
     * looked up again next time.
     */
    private var viewCache: HashMap<Int,View?>? = null

    /**
     * Created once per fragment instance, so it outlives view recreation while the views holding
     * it are rebuilt.
     */
    private val groupAdapter =
        SquareAdapter(R.layout.item_square)


    /**
     * Without clearing, getCachedView would keep returning views from the destroyed layout after
     * the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_square, container, false)

    /**
     * Each init step fetches views through getCachedView and casts them to non-null types, so
     * these steps need the root view to exist already.
     */
    override fun initData(savedInstanceState: Bundle?) {

        initGroupRecycler()
        initViewPager()
        initListeners()
        // Results are delivered later through callbacks such as showSquare.
        mPresenter?.setDisplay("1")
    }


    /**
     * Builds the component with a SquareModule bound to this fragment as the SquareView, then
     * injects this fragment's fields.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSquareComponent
            .builder()
            .appComponent(appComponent)
            .squareModule(SquareModule(this))
            .build()
            .inject(this)
    }


    /**
     * Hot and recommended group lists from the presenter are not shown by this screen.
     */
    override fun showHots(groupsBean: MutableList<GroupsBean>) {

    }


    override fun showRecommends(groupsBean: MutableList<GroupsBean>) {

    }

    /**
     * A null bean still writes Gson's output for null under "tagList" before the adapter receives
     * null.
     */
    override fun showSquare(bean: SquareBean?) {
        SPUtils.put(context, "tagList", Gson().toJson(bean?.list))
        groupAdapter.setList(bean?.list)
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    /**
     * Loading indicators and killMyself do nothing on this screen.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun killMyself() {
    }

    /**
     * Three columns means grid position 4 sits in the second row, second column (both counted from
     * 0).
     */
    fun initGroupRecycler() {
        val gridLayoutManager = GridLayoutManager(activity, 3)
        (getCachedView(R.id.square_group_rv) as RecyclerView).layoutManager = gridLayoutManager
        (getCachedView(R.id.square_group_rv) as RecyclerView).adapter = groupAdapter
        groupAdapter.setOnItemClickListener { adapter, view, position ->
            val map = HashMap<String, String>()
            // The click position indexes the adapter's current data, so the logged ID and the
            // launched id come from the same item.
            map["ID"] = groupAdapter.data[position].id.toString()
            MobclickAgent.onEvent(context, UMPoint.click_square_qzsort_icon.eventId, map)
            SeachActivity.launch(
                activity,
                groupAdapter.data[position].id
            )
        }
    }

    // Finds a view in the fragment's layout and caches it until the view is destroyed.
    fun getCachedView(id:Int):View?{
        // The map is created on first use and again after a null reset; clearViewCache only
        // empties it.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView = viewCache!![id]
        if (cachedView == null) {
            // Before the view exists or after it is destroyed this returns null, and callers that
            // cast the result then fail.
            val rootView = view ?: return null
            cachedView = rootView.findViewById(id)
            // A null result from findViewById is stored too, which leaves the id uncached.
            viewCache!![id] = cachedView
        }
        return cachedView
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Both pages stay created, since an offscreen limit of 2 covers every page of a two-page
     * pager.
     */
    fun initViewPager(){
        // Replaces the companion's list, which all instances of this class share, so the latest
        // call decides what every SquarePagerAdapter shows.
        fragments =  ArrayList()
        // Index 0 is the recommend page and index 1 the hot page, matching the checks in
        // onPageSelected and the currentItem values set by the tab clicks.
        fragments.add(SquareListFragment.Factory.newInstance())
        fragments.add(SquareFragment.Factory.newInstance())
        // Uses this fragment's child manager, so the pages follow this fragment's view lifecycle.
        val pagerAdapter = SquarePagerAdapter(
            childFragmentManager
        )
        (getCachedView(R.id.square_viewpager) as ViewPager).offscreenPageLimit = 2
        (getCachedView(R.id.square_viewpager) as ViewPager).adapter = pagerAdapter
        (getCachedView(R.id.square_viewpager) as ViewPager).setOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Fires both on swipes and when a tab click changes currentItem, so a tab click that
            // switches pages also logs the matching tab event; positions other than 0 and 1 do
            // nothing.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    MobclickAgent.onEvent(
                        context,
                        UMPoint.click_square_recommend_text.eventId
                    )
                    selectRecommendTab()
                } else if (position == 1) {
                    MobclickAgent.onEvent(
                        context,
                        UMPoint.click_square_hot_text.eventId
                    )
                    selectHotTab()
                }
            }

        })
    }

    fun initListeners() {
        // The non-null assertion throws if the layout lacks square_seach; the empty string is
        // passed in place of an item id.
        getCachedView(R.id.square_seach)!!.setOnClickListener(OnClickListener {
            MobclickAgent.onEvent(context, UMPoint.click_square_search_icon.eventId)
            SeachActivity.launch(activity, "")
        })
        (getCachedView(R.id.square_recommends) as TextView).setOnClickListener(OnClickListener {
            // Styles the tab at once; if the pager was on the other page, onPageSelected styles it
            // again.
            selectRecommendTab()
            (getCachedView(R.id.square_viewpager)as ViewPager).currentItem = 0
        })
        (getCachedView(R.id.square_hot)  as TextView).setOnClickListener(OnClickListener {
            selectHotTab()
            (getCachedView(R.id.square_viewpager)  as ViewPager).currentItem = 1
        })
    }

    /**
     * Holds the page list outside any instance, so it survives fragment recreation and is shared
     * by all instances.
     */
    companion object Factory{
        private var fragments: ArrayList<Fragment> = ArrayList()

        /**
         * Returns the shared mutable list itself, not a copy.
         */
        fun getFragments(): ArrayList<Fragment> {
            return fragments
        }

        fun newInstance(): SquareFragment2 {
            return SquareFragment2()
        }
    }

    /**
     * A null manager fails at once on the non-null assertion; the single-argument
     * FragmentPagerAdapter constructor is the deprecated form.
     */
    class SquarePagerAdapter (fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!) {
        /**
         * FragmentPagerAdapter calls this only when its manager holds no fragment for that
         * position, so restored pages may be reused instead of list entries.
         */
        override fun getItem(position: Int): Fragment {
            return Factory.getFragments()[position]
        }

        /**
         * Equals 2 once initViewPager has run, and 0 before.
         */
        override fun getCount(): Int {
            return Factory.getFragments().size
        }

        /**
         * Empty because the tabs are separate TextViews, not pager titles.
         */
        override fun  getPageTitle(position:Int) : CharSequence {
            return ""
        }
    }


    fun getGroupAdapter():SquareAdapter{
        return groupAdapter
    }
    /**
     * Selected tab: color ba7f, 16sp, bold; the other tab: text_999999, 15sp, normal.
     */
    fun selectRecommendTab() {
        (getCachedView(R.id.square_recommends) as TextView).setTextColor(resources.getColor(R.color.ba7f))
        (getCachedView(R.id.square_recommends) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        (getCachedView(R.id.square_recommends) as TextView).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        (getCachedView(R.id.square_hot) as TextView).setTextColor(resources.getColor(R.color.text_999999))
        (getCachedView(R.id.square_hot) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        (getCachedView(R.id.square_hot) as TextView).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
    }
    /**
     * Mirror of selectRecommendTab, applied with the two tabs' roles swapped.
     */
    fun selectHotTab() {
        (getCachedView(R.id.square_recommends) as TextView).setTextColor(resources.getColor(R.color.text_999999))
        (getCachedView(R.id.square_recommends) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        (getCachedView(R.id.square_recommends) as TextView).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        (getCachedView(R.id.square_hot) as TextView).setTextColor(resources.getColor(R.color.ba7f))
        (getCachedView(R.id.square_hot) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        (getCachedView(R.id.square_hot) as TextView).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
    }
}
