/*
 * Shows the app's about screen. initData sets a blank title bar and a white status bar, then reads
 * the stored version number and upgrade flag from SPULoginUtil to choose the version text, and
 * wires three click rows. The upgrade row opens a confirm dialog only when the stored flag is "1";
 * confirming starts an AppUpdater download from the URL stored in SPULoginUtil. The agreement and
 * privacy rows open WabViewNewActivity on pages under Constants.stalkApiUrl.
 * setupActivityComponent builds the injection graph with an AboutModule bound to this activity.
 */
package com.cyvadex.stalk.mvp.ui.activity.mine

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.common.Constants
import com.cyvadex.stalk.contract2.BaseView
import com.cyvadex.stalk.di.component.AboutActivityComponentImpl
import com.cyvadex.stalk.module.AboutModule
import com.cyvadex.stalk.mvp.listener.ActionCallback
import com.cyvadex.stalk.mvp.presenter.AboutPresenter
import com.cyvadex.stalk.mvp.ui.activity.login.WabViewNewActivity
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.AlertDialogUtils
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_about_info.*

/**
 * 关于
 */
class AboutActivity : BaseTitleActivity<AboutPresenter>(), BaseView {


    companion object {
        /**
         * The !! makes a null context throw NullPointerException before any navigation happens.
         */
        fun launch(context: Context?) = start(context!!)

        fun start(context: Context) {
            IntentUtil.redirect(context, AboutActivity::class.java, false, null)
        }
    }

    override fun initData(mSavedInstanceState: Bundle?) {
        setupTitleBar(this,"",-1)
        StatusBarUtil.setWhite(this)
        showVersion()
        bindClickListeners()
    }

    // The flag is compared as the string "1"; any other value, null included, counts as up to
    // date, which keeps the banner and textView9 in step with what checkUpgrade allows.
    fun showVersion() {
        val versions = SPULoginUtil.getVersionno()
        if (TextUtils.equals("1",SPULoginUtil.getIsupgradeabout())){
            about_v.text = "发现新版本v$versions"
            textView9.visibility = View.VISIBLE
        }else{
            about_v.text = "已经是最新版本"
            textView9.visibility = View.GONE
        }
    }

    fun bindClickListeners() {
        constraintLayout5.setOnClickListener {
            checkUpgrade()
        }
        constraintLayout8.setOnClickListener {
            //用户协议

            WabViewNewActivity.start(this@AboutActivity,"用户协议","${Constants.stalkApiUrl}/arcticle.html?key=protocol")

        }
        privacy.setOnClickListener {
            //隐私政策
            WabViewNewActivity.start(this@AboutActivity,"隐私政策","${Constants.stalkApiUrl}/arcticle.html?key=privacy")
        }
    }

    // Uses the same "1" test as showVersion, so a tap does nothing when no upgrade is flagged;
    // cancelling the dialog leaves the screen as it is.
    fun checkUpgrade() {
        if (TextUtils.equals("1",SPULoginUtil.getIsupgradeabout())){

            AlertDialogUtils().updateDialog(this@AboutActivity,object : ActionCallback {
                override fun onAction() {
                    //下载更新
                    downloadUpdate(this@AboutActivity)
                    ToastUtil.toastShortMessage("正在下载更新")
                }

                override fun cancel() {

                }
            })



        }

    }


    /**
     * 下载升级
     */
    fun downloadUpdate(activity: Activity) {
        // The URL is read from SPULoginUtil at tap time, not cached, and setShowNotification(true)
        // asks the updater to show a notification.
        val builder = com.king.app.updater.AppUpdater.Builder()
        builder.setUrl(SPULoginUtil.getUrl())  //设置更新接口
        builder.setShowNotification(true)
        builder.build(activity).start()
    }

    override fun killMyself() {
        finish()
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_about_info
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        AboutActivityComponentImpl.builder().appComponent(appComponent).aboutModule(AboutModule(this)).build().inject(this)
    }

    override fun hideLoading() {}
    override fun showLoading() {}
}
