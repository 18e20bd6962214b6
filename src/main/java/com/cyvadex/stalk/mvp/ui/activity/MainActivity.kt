package com.cyvadex.stalk.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.common.UMPoint
import com.cyvadex.stalk.contract2.ScanView
import com.cyvadex.stalk.conversation.ConversationFragment
import com.cyvadex.stalk.di.component.DaggerMainComponent
import com.cyvadex.stalk.friend.ui.ContactFragment
import com.cyvadex.stalk.module.MainModule
import com.cyvadex.stalk.mvp.eventbus.CmdEvent
import com.cyvadex.stalk.mvp.presenter.MainPresenter
import com.cyvadex.stalk.mvp.ui.activity.menu.PopMenu
import com.cyvadex.stalk.square.fragment.SquareFragment2
import com.cyvadex.stalk.ui.mine.MineFragment
import com.cyvadex.stalk.util.MessageEvent
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The home screen: conversations, contacts, square and mine as four tabs of a pager that does not
 * swipe. The title bar with the "+" menu belongs to the conversations tab only.
 */
class MainActivity : BaseActivity<MainPresenter>(), ScanView {

    private val fragments: List<Fragment> = listOf(ConversationFragment(), ContactFragment(), SquareFragment2(), MineFragment())
    private lateinit var tabs: List<TextView>
    private var popMenu: PopMenu? = null
    private var locationClient: AMapLocationClient? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMainComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .mainModule(MainModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        StatusBarUtil.setWhite(this)
        val pager = findViewById<ViewPager>(R.id.main_pager)
        // FragmentPagerAdapter's default behaviour calls setUserVisibleHint, which ContactFragment
        // uses to reload its list when its tab is shown.
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount(): Int = fragments.size
        }
        // All four pages stay alive, so switching tabs does not rebuild them.
        pager.offscreenPageLimit = fragments.size - 1
        tabs = listOf(
            findViewById(R.id.tab_conversation),
            findViewById(R.id.tab_contact),
            findViewById(R.id.tab_square),
            findViewById(R.id.tab_mine))
        val events = listOf(UMPoint.click_message_menu, UMPoint.click_list_menu, UMPoint.click_square_menu, UMPoint.click_mine_menu)
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener {
                MobclickAgent.onEvent(this, events[index].getEventId())
                selectTab(index)
            }
        }
        findViewById<ImageView>(R.id.iv_main_add).setOnClickListener { v ->
            // ctype 2 is the four-item menu: driving mode, add friend or group, create group, scan.
            popMenu = PopMenu(this, v, 2)
            popMenu?.show()
        }
        selectTab(0)
        mPresenter?.checkUpgrade(this)
        startLocation()
    }

    /**
     * One fix, as PerfectActivity takes it: its district code fills the location region, and its
     * coordinates the stored latitude and longitude.
     */
    private fun startLocation() {
        val option = AMapLocationClientOption()
        option.isOnceLocation = true
        locationClient = AMapLocationClient(applicationContext)
        locationClient?.setLocationOption(option)
        locationClient?.setLocationListener { location ->
            if (location.errorCode == 0 && location.province.isNotEmpty()) {
                mPresenter?.loadCities(location.adCode)
            }
            if (location.errorCode == 0 && location.latitude != 0.0) {
                SPULoginUtil.setLatitude(location.latitude.toString())
                SPULoginUtil.setLongitude(location.longitude.toString())
            }
        }
        locationClient?.startLocation()
    }

    /** ContactFragment reports whether friend requests wait; the contacts tab shows a dot while they do. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent<*>) {
        when (event.type) {
            CmdEvent.ExistMessagesContact.name -> findViewById<View>(R.id.redmarktwo).visibility = View.VISIBLE
            CmdEvent.NonExistMessagesContact.name -> findViewById<View>(R.id.redmarktwo).visibility = View.GONE
        }
    }

    fun selectTab(index: Int) {
        findViewById<ViewPager>(R.id.main_pager).setCurrentItem(index, false)
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
        findViewById<View>(R.id.main_title_bar).visibility = if (index == 0) View.VISIBLE else View.GONE
    }

    /**
     * Shows the current tab again after the presenter has changed the account state.
     */
    override fun refresh() {
        selectTab(findViewById<ViewPager>(R.id.main_pager).currentItem)
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun killMyself() {
        finish()
    }

    override fun onDestroy() {
        if (popMenu?.isShowing == true) popMenu?.dismiss()
        locationClient?.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    companion object companion {
        /**
         * Clears the task, so Back from the home screen does not return to the login screens.
         */
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }
}
