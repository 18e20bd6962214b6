/*
 * Shows a "my groups" screen with two tabs, each backed by its own group list fragment inside a
 * view pager that is linked to a sliding tab strip. onCreate reads the starting tab index from the
 * launching intent. It then fills the parallel titles and fragments lists, builds the pager
 * adapter from those lists, and selects the starting page. The title bar's right-hand text opens
 * group creation, and tapping the search strip opens a search screen. Once the starting page is
 * selected, pager swiping is switched off.
 */
package com.cyvadex.stalk.mvp.ui.activity.group

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.cyvadex.stalk.R
import com.cyvadex.stalk.common.Constants
import com.cyvadex.stalk.adapter2.TabPagerAdapter
import com.cyvadex.stalk.ui.group.GroupListFragment
import com.cyvadex.stalk.ui.group.GroupListFragment2
import com.cyvadex.stalk.mvp.ui.activity.message.CreateGroupIndexActivity
import com.cyvadex.stalk.mvp.ui.activity.message.SearchUserGroupActivity
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.AppUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.cyvadex.stalk.widget.tab.tabstripv.PagerSlidingTabStrip
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import kotlinx.android.synthetic.main.activity_tabvp.*

class MyGroupListActivity: BaseTitleActivity<IPresenter>() {

    // Parallel to fragments: entry i is the tab label for fragment i, so both lists must be filled
    // in the same order before initViewPager hands them to the adapter.
    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()
    private lateinit var adapter: TabPagerAdapter

    // 0 selects the first tab and 1 the second; any other value leaves the pager on its default
    // page.
    private var tabType : Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tabvp)
        StatusBarUtil.setWhite(this)
        initTitleBar()
        // If the extra is missing, getIntExtra falls back to 0, so the first tab is shown.
        if (intent != null){
            tabType = intent.getIntExtra(Constants.KeyStatus.TAB_TYPE.key,0)
        }
        // Must run before initViewPager, because the adapter is given these lists when it is
        // built.
        initTabData()
        initViewPager(tabs)
        selectInitialTab()
    }

    protected fun selectInitialTab() {
         // Only 0 and 1 have branches, so a value such as 2 changes nothing here, but swiping is
         // still switched off below.
         when(tabType){
            0->{
                setCurrentTab(0)
            }
            1->{
                setCurrentTab(1)
            }
        }
        //关闭页面滑动
        pager.setNoScroll(true)
    }

    private fun initTitleBar() {
        my_group_titlebar.setTitle(resources.getString(R.string.my_group), ITitleBarLayout.POSITION.MIDDLE)
        my_group_titlebar.setOnLeftClickListener {
            finish()
        }
        my_group_titlebar.setRightIconText(resources.getString(R.string.create_group))
        my_group_titlebar.rightIconText.setTextColor(Color.parseColor("#4A4A4A"))
        my_group_titlebar.rightGroup.visibility = View.VISIBLE
        my_group_titlebar.rightIcon.visibility = View.GONE
        my_group_titlebar.setOnRightClickListener {
            CreateGroupIndexActivity.launch(this)
        }
        // Clicking the search strip opens SearchUserGroupActivity with the argument 1, after
        // hideSoftInput has been called on the strip.
        stl_my_group.hideSoftInput()
        stl_my_group.setOnClickListener {
            SearchUserGroupActivity.start(this,1)
        }
    }


    /**
     * 设置viewPager
     */
    private fun initViewPager(tabs: PagerSlidingTabStrip) {
        adapter = TabPagerAdapter(supportFragmentManager, this)
        adapter?.titles = titles
        adapter?.fragments = fragments
        // Swiping stays enabled while the pager is being set up and is switched off later in
        // selectInitialTab.
        pager.setNoScroll(false)
        pager.adapter = adapter
        tabs.setViewPager(pager)
        // Of the three callbacks, only onPageSelected does anything: it forwards the new page
        // index to the onTabSelected hook.
        tabs.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                onTabSelected(position)
            }
        })
        AppUtil.initTab(tabs, resources, true)
    }

    fun setCurrentTab(tab: Int) {
        pager.currentItem = tab
    }

    /**
     * 选中额外处理
     */
    protected open fun onTabSelected(position: Int) {}

    /**
     * 添加数据
     */
    protected fun initTabData() {
        // The label order here must match the fragment order below: the first label goes with
        // GroupListFragment and the second with GroupListFragment2.
        titles.add("我创建的")
        titles.add("我加入的")
        fragments.add(GroupListFragment())
        fragments.add(GroupListFragment2())
    }

    override fun finish() {
        super.finish()
    }

    // The content view is set by setContentView in onCreate rather than through this return value.
    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun setupActivityComponent(appComponent: AppComponent) { }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        private val TAG = MyGroupListActivity::class.java.simpleName

        /**
         *  @param
         *   tabType 0 创建
         *           1 加入
         */
        fun start(context: Context, tabType: Int = 0) {
            // Stores tabType under the same key that onCreate reads back; the default argument
            // opens the first tab.
            val intent = Intent(context, MyGroupListActivity::class.java)
            intent.putExtra(Constants.KeyStatus.TAB_TYPE.key,tabType)
            context.startActivity(intent)
        }
    }
}
