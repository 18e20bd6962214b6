/*
 * Hosts two tabbed pages, one with AddUserFragment and one with AddGroupFragment, and opens on the
 * page picked by a type extra. launch builds the intent. initData reads the extra, then runs
 * initTabData, setupViewPager and initTabPosition in that order, because the lists must be filled
 * before the adapter receives them and the pager must hold pages before a tab is selected. The
 * titles and fragments lists are shared state paired by index. The page change listener reports
 * selection of the second page to analytics, then passes every position to onTabPageSelected.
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
import com.cyvadex.stalk.application.BaseApplication
import com.cyvadex.stalk.common.Constants
import com.cyvadex.stalk.common.UMPoint
import com.cyvadex.stalk.di.component.DaggerAddUserOrGroupComponent
import com.cyvadex.stalk.module.AddUserOrGroupModule
import com.cyvadex.stalk.contract2.PlainView
import com.cyvadex.stalk.adapter2.TabPagerAdapter
import com.cyvadex.stalk.friend.ui.AddUserFragment
import com.cyvadex.stalk.ui.group.AddGroupFragment
import com.cyvadex.stalk.mvp.presenter.AddUserOrGoupPresenter
import com.cyvadex.stalk.util.AppUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.cyvadex.stalk.widget.tab.tabstripv.PagerSlidingTabStrip
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_add_user_or_group.*

class AddUserOrGoupActivity : BaseActivity<AddUserOrGoupPresenter>(),PlainView {
    companion object{
        fun start(context: Context, type: String) = launch(context, type)

        fun launch(context: Context,type: String) {
            // The intent is built from the application context and flagged as a new task, so a
            // non-Activity context can also be used to start this screen.
            val i = Intent(BaseApplication.getContext(), AddUserOrGoupActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(Constants.KeyStatus.TAB_TYPE.value, type)
            }
            context.startActivity(i)
        }
    }

    // Holds the raw extra; "1" and "2" are the only values that move the pager, as initTabPosition
    // shows.
    protected lateinit var type: String
    // Index-paired with fragments: title n labels the page of fragment n.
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
                // Position 1 is the AddGroupFragment page, so the analytics event counts arrivals
                // at that page.
                if (p0==1){
                    MobclickAgent.onEvent(this@AddUserOrGoupActivity,UMPoint.click_addfriend_groupchat_text.value)
                }
                onTabPageSelected(p0)
            }

        })
        AppUtil.initTab(tabs,resources,true)
    }

    protected fun initTabData() {
        titles.add("加人")
        titles.add("加群")
        fragments.add(AddUserFragment())
        fragments.add(AddGroupFragment())
    }

    protected fun initTabPosition() {
        // Worked example: type "2" selects index 1, while any string other than "1" or "2" leaves
        // the pager on index 0, where it starts after setup.
        if (type == "1"){
            setCurrentTab(0)
        }else if (type == "2"){
            setCurrentTab(1)
        }
        // The no-scroll flag stays false through adapter setup and the initial selection, and is
        // set true only here.
        pager.setNoScroll(true)
        AppUtil.initTab(tabs, resources, true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent?.let {
            type = it.getStringExtra(Constants.KeyStatus.TAB_TYPE.value)
        }
        StatusBarUtil.setWhite(this)
        iv_back.setOnClickListener { killMyself() }

        initTabData()
        setupViewPager(tabs)
        initTabPosition()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddUserOrGroupComponent.builder().appComponent(appComponent)
            .addUserOrGroupModule(AddUserOrGroupModule(this))
            .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_user_or_group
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

    override fun killMyself() {
        finish()
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    override fun hideLoading() {
    }

    override fun showLoading() {

    }
}
