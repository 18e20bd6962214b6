/*
 * Hosts two tabbed pages, SelectUserCreateGroupFragment and CategoryCreateGroupFragment, and opens
 * on the one named by a type extra. launch creates the intent. initData reads that extra, then
 * calls initTabData, setupViewPager and initTabPosition in that order. This fills the index-paired
 * titles and fragments lists before the adapter gets them, and gives the pager pages before one is
 * selected. Every page selection is forwarded to onTabPageSelected, which does nothing here.
 */
package com.cyvadex.stalk.mvp.ui.activity.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.common.Constants
import com.cyvadex.stalk.di.component.DaggerCreateGroupIndexComponent
import com.cyvadex.stalk.module.CreateGroupModule
import com.cyvadex.stalk.contract2.EmptyView
import com.cyvadex.stalk.adapter2.TabPagerAdapter
import com.cyvadex.stalk.ui.group.CategoryCreateGroupFragment
import com.cyvadex.stalk.ui.group.SelectUserCreateGroupFragment
import com.cyvadex.stalk.mvp.presenter.CreateGroupPresenter
import com.cyvadex.stalk.util.AppUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.cyvadex.stalk.widget.tab.tabstripv.PagerSlidingTabStrip
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_create_group_index.*

class CreateGroupIndexActivity: BaseActivity<CreateGroupPresenter>(),EmptyView {
    companion object{
        fun start(context: Context, type: String) = launch(context, type)

        /**
         * type defaults to "1", so launch(context) opens on the first page, while start always
         * needs an explicit type. The new-task flag lets a non-Activity context start it.
         */
        fun launch(context: Context,type: String = "1") {
            val i = Intent(context, CreateGroupIndexActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(Constants.KeyStatus.TAB_TYPE.value, type)
            }
            context.startActivity(i)
        }
    }

    // Only "1" and "2" are acted on; see initTabPosition.
    protected lateinit var type: String
    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()
    private lateinit var pagerAdapter: TabPagerAdapter

    private fun setupViewPager(tabs: PagerSlidingTabStrip) {
        pagerAdapter = TabPagerAdapter(supportFragmentManager, this)
        pagerAdapter.titles = titles
        pagerAdapter.fragments = fragments
        pager.setNoScroll(false)
        pager.adapter = pagerAdapter
        tabs.setViewPager(pager)

        tabs.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageSelected(p0: Int) {
                // No analytics event is sent here, unlike the add-user screen; every selection
                // goes straight to the overridable hook.
                onTabPageSelected(p0)
            }

        })
        AppUtil.initTab(tabs,resources,true)
    }

    protected fun initTabData() {
        // The first title labels SelectUserCreateGroupFragment and the second labels
        // CategoryCreateGroupFragment, matched by list index.
        titles.add("选人创建")
        titles.add("分类创建")
        fragments.add(SelectUserCreateGroupFragment())
        fragments.add(CategoryCreateGroupFragment())
    }

    protected fun initTabPosition() {
        // Worked example: launch(context) passes "1", so index 0 is shown; "2" shows index 1, and
        // any other value leaves the pager on index 0.
        if (type == "1"){
            setCurrentTab(0)
        }else if (type == "2"){
            setCurrentTab(1)
        }
        // Set true only after the starting page is chosen. Unlike the add-user screen, the tab
        // strip is not initialised again afterwards.
        pager.setNoScroll(true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setWhite(this)
        if (intent != null) {
            type = intent.getStringExtra(Constants.KeyStatus.TAB_TYPE.value)
        }
        iv_back.setOnClickListener { killMyself() }

        initTabData()
        setupViewPager(tabs)
        initTabPosition()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCreateGroupIndexComponent.builder().appComponent(appComponent)
            .createGroupModule(CreateGroupModule(this))
            .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_create_group_index
    }

    /**
     * on tab page selected
     * @param position current position
     */
    protected open fun onTabPageSelected(position: Int) {
    }

    /**
     * set current tab position
     * @param position  target position
     */
    fun setCurrentTab(position: Int) {
        pager.currentItem = position
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    override fun killMyself() {
        finish()
    }

    override fun hideLoading() {

    }

    override fun showLoading() {

    }

}
