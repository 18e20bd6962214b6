/*
 * Runs the launch screen. initData asks the presenter for init data, and showInit stores the
 * result and compares the server version with the installed one. From there it either shows an
 * update dialog or moves on to the ad. The ad path starts a five-second countdown; when it
 * completes, or the skip label is tapped, the flow reaches checkFirstStart. A first launch shows a
 * tips dialog and then a permission dialog, while later launches go to loginByType, which logs
 * into IM or opens the login screen that matches the saved login type. The countdown Disposable is
 * shared, so taps, the update path and onDestroy can stop it.
 */
package com.cyvadex.stalk.mvp.ui.activity.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.contract2.InitView
import com.cyvadex.stalk.di.component.DaggerWelcomeActivityComponent
import com.cyvadex.stalk.module.WelcomeModule
import com.cyvadex.stalk.mvp.listener.ActionCallback
import com.cyvadex.stalk.mvp.listener.ProgressCallback
import com.cyvadex.stalk.mvp.http.entity.InitBean
import com.cyvadex.stalk.mvp.presenter.WelcomePresenter
import com.cyvadex.stalk.mvp.ui.activity.MainActivity
import com.cyvadex.stalk.util.AlertDialogUtils
import com.cyvadex.stalk.util.AppUtil
import com.cyvadex.stalk.util.GlideUtils
import com.cyvadex.stalk.util.JVerificationInterfaceUtils
import com.cyvadex.stalk.util.MvpUtils
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.cyvadex.stalk.util.TextUtil
import com.cyvadex.stalk.widget.CustomDialog
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_welcome.*

class WelcomeActivity : BaseActivity<WelcomePresenter>(), InitView {
    //加载弹窗
    private var loadingDialog: CustomDialog? = null

    // Set in the countdown's onSubscribe. Disposing it stops the remaining ticks and the
    // onComplete call to checkFirstStart, so a skip or ad tap does not also start the flow a
    // second time.
    private var disposable: Disposable? = null

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_welcome

    // Filled by showAds from the init response. While it is empty, a tap on the ad does nothing.
    var adLink: String = ""//广告跳转链接
        private set
    var adTitle: String = ""//广告页标题
        private set

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setWhite(this)
        loadingDialog = CustomDialog(this, "正在加载", R.drawable.loading_spinner)
        // The init result comes back through showInit, which picks between the update dialog and
        // the ad.
        mPresenter?.requestInit()

        //预登录
        JVerificationInterfaceUtils().preLogin(this)

        welcome_time.setOnClickListener {
            // The tap only acts when MvpUtils.firstTimess() returns true. The countdown is
            // disposed before continuing so that its completion cannot run checkFirstStart as
            // well.
            if (MvpUtils.firstTimess()) {
                disposable?.dispose()
                autoLogin()
            }
        }
    }

    /**
     * 已登录时登录IM后进入主页，否则检查首次启动
     */
    fun autoLogin() {
        // The skip path. With the saved login flag "1" it logs into IM; otherwise it goes through
        // the first-start check.
        if (TextUtils.equals(SPULoginUtil.getIsLogin(), "1")) {
            AppUtil.imLogin(object : IUIKitCallBack {
                // On this path a failed IM login only shows a toast, and the screen stays open.
                override fun onError(module: String, errCode: Int, errMsg: String) {
                    ToastUtil.toastShortMessage("imLogin-登录失败-module=$module, errCode =$errCode, errInfo=$errMsg")

                }

                override fun onSuccess(data: Any?) {
                    MainActivity.start(this@WelcomeActivity)
                    finish()
                }

            })
        } else {
                checkFirstStart()
        }
    }

    /**
     * 检测第一次安装启动页
     */
    fun checkFirstStart() {
        // The flag stays empty until completeFirstStart stores "1", so until then every launch
        // shows the tips dialog.
        if (TextUtils.isEmpty(SPULoginUtil.getIsFirstStart())) {
            showTipsDialog()
        } else {
            loginByType()
        }
    }
    /**
     * 根据上次登录方式  重新登录
     */
    fun loginByType() {
        if (TextUtils.equals(SPULoginUtil.getIsLogin(), "1")) {
            AppUtil.imLogin(object : IUIKitCallBack {
                // Unlike autoLogin, a failed IM login here sends the user to LoginActivity and
                // closes this screen.
                override fun onError(module: String, errCode: Int, errMsg: String) {
                    ToastUtil.toastShortMessage("登录失败，请重新登录")
                    LoginActivity.start(this@WelcomeActivity)
                    finish()
                }

                override fun onSuccess(data: Any?) {
                    MainActivity.start(this@WelcomeActivity)
                    finish()
                }

            })

        } else {
            // "phone" opens LoginActivity and "weixin" opens WeixinLoginActivity, each returning
            // early. Any other value, including the "jveri" saved after one-key login or no value
            // at all, falls through to one-key verification.
            when (SPULoginUtil.getLoginType()) {
                "phone" ->
                {
                    LoginActivity.start(this)
                    finish()
                    return
                }
                "weixin" ->
                {
                    WeixinLoginActivity.start(this)
                    finish()
                    return
                }
            }
            //极光登录展示
            loadingDialog?.show()
            // Each callback dismisses the loading dialog and the verification page. Only
            // onProgress carries a token, which it hands to jverificationActivity with action "3"
            // for one-key login. None of these callbacks finishes this activity.
            JVerificationInterfaceUtils().jverificationInterface(this, true, object : ProgressCallback {
                override fun onStart() {
                    loadingDialog?.dismiss()
                    WeixinLoginActivity.start(this@WelcomeActivity)
                    JVerificationInterface.dismissLoginAuthActivity()

                }

                override fun onProgress(token: String) {
                    jverificationActivity.start(this@WelcomeActivity, "3", token)
                    JVerificationInterface.dismissLoginAuthActivity()
                    loadingDialog?.dismiss()

                }

                override fun onSuccess() {
                    loadingDialog?.dismiss()
                    WeixinLoginActivity.start(this@WelcomeActivity)
                    JVerificationInterface.dismissLoginAuthActivity()
                }

                override fun onFailure() {
                    loadingDialog?.dismiss()
                    LoginActivity.start(this@WelcomeActivity)
                    JVerificationInterface.dismissLoginAuthActivity()
                }

                override fun cancel() {
                    loadingDialog?.dismiss()
                    LoginActivity.start(this@WelcomeActivity)
                    JVerificationInterface.dismissLoginAuthActivity()
                }
            })
        }

    }

    fun requestPermission() {
        // Confirming asks the presenter for runtime permissions; cancelling exits the app.
        var actionCallback: ActionCallback = object : ActionCallback {
            override fun onAction() {
                mPresenter?.requestPermissions(this@WelcomeActivity)
            }
            override fun cancel() {
                mPresenter?.exitApp()
            }
        }

        AlertDialogUtils.getInstance().permissonTipsDialog(this, actionCallback)
    }

    /**
     * 初始化广告的跳转链接
     */
    fun setAdClickListener() {
        welcome_ads.setOnClickListener {
            // The tap needs a non-empty link and MvpUtils.firstTime() to return true. Disposing
            // first keeps the countdown from moving on to checkFirstStart while the web page is
            // open.
            if (!TextUtils.isEmpty(adLink) && MvpUtils.firstTime()) {
                disposable?.dispose()
                WabViewNewActivity.start(this, adTitle, adLink)
            }
        }
    }

    /**
     * 显示首次启动提示对话框
     */
    fun showTipsDialog() {
        // Accepting the first-start tips moves on to the permission dialog; declining exits the
        // app.
        var actionCallback: ActionCallback = object : ActionCallback {
            override fun onAction() {
                requestPermission()
            }
            override fun cancel() {
                mPresenter?.exitApp()
            }

        }
        AlertDialogUtils.getInstance().tipsDialog(this, actionCallback)
    }

    /**
     * 开启倒计时
     */
    fun startCountdown() {
        // The interval emits 0 to 5 (take 6), which the mapper turns into 5, 4, 3, 2, 1, 0. The
        // first tick is immediate and the last comes about five seconds after subscribing, after
        // which onComplete runs.
        val total = 5
        val tv = findViewById<TextView>(R.id.welcome_time)
        tv.visibility = View.VISIBLE
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(total + 1L) //设置最大能发射多少个数字
            .map(CountdownMapper(total)) //转换为剩余秒数
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(DisposableNoOpConsumer.instance)
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(value: Long) { //每次发射数字时展示到UI上
                    updateCountdown(value)
                }

                private fun updateCountdown(number: Long) {
                    // Values are single digits, so the leading "0" gives labels from "跳过 05" down
                    // to "跳过 00".
                    findViewById<TextView>(R.id.welcome_time).text = "跳过 0$number"
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {
                    checkFirstStart()
                }
            })
    }

    //继续启动流程
    fun proceedToMain() {
        checkFirstStart()
    }

    // With an ad image, the click listener and countdown start first when downTimer is true, then
    // the image loads into welcome_ads. The link and title are only replaced when non-null. With
    // no ad or an empty image, the flow goes straight on without a countdown. Every call in this
    // file passes true.
    fun showAds(initBean: InitBean, downTimer: Boolean) {
        if (initBean.ads != null) {
            if (!TextUtils.isEmpty(initBean.ads.image)) {
                if (downTimer) {
                    setAdClickListener()
                    startCountdown()
                }
                GlideUtils.getInstance().display(this, welcome_ads, initBean.ads.image)
                if (initBean.ads.link != null) adLink = initBean.ads.link
                if (initBean.ads.title != null) adTitle = initBean.ads.title
            } else {
                proceedToMain()
            }
        } else{
            proceedToMain()
        }
    }

        /**
     *初始化接口回调
     */
    override fun showInit(initBean: InitBean) {
        // The whole response is stored first, including the update type that showUpdateDialog
        // reads back through SPULoginUtil.getType().
        SPULoginUtil.setInit(initBean)
        if (initBean.version != null){
            //后台版本号
            val version_no = initBean.version.version_no
            val low_ver_no = initBean.version.low_ver_no
            //当前版本号
            val char = "v"
            val appVersionName = TextUtil().getVersionName(this).replace(char, "", false)
            // Both this and the low_ver_no check compare the dot-separated parts as numbers, e.g.
            // "1.10.0" against "1.9.0" is positive.
            val compareResult: Int = compareVersions(version_no, appVersionName) //后台版本号大于当前版本号时为正数

            //是否升级了版本 是 展示 否则展示广告
            SPULoginUtil.setIsupgrade(false)
            SPULoginUtil.setIsupgradeabout("-1")
            if (compareResult > 0) {
                // The dialog needs a newer server version and an installed version at or above
                // low_ver_no. With server 2.0 and low 1.5, an installed 1.8 shows the dialog,
                // while 1.2 falls to the ad path.
                if (compareVersions(appVersionName, low_ver_no) >= 0) {
                    disposable?.dispose()
                    SPULoginUtil.setIsupgrade(true)
                    SPULoginUtil.setIsupgradeabout("1")
                    showUpdateDialog(initBean)
                } else {
                    showAds(initBean, true)
                }
            } else {
                showAds(initBean, true)
            }
        } else {
            //无version字段直接展示广告
            showAds(initBean, true)

        }
    }

    // The shorter list is padded with "0", so "1.2" against "1.2.0" gives 0. If either part does
    // not parse as an Int, the two strings are compared as text instead: "1.2a" against "1.10"
    // compares "2a" with "10" and is positive. The first unequal part decides the result.
    private fun compareVersions(a: String, b: String): Int {
        val pa = a.split(".")
        val pb = b.split(".")
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val x = pa.getOrElse(i) { "0" }
            val y = pb.getOrElse(i) { "0" }
            val nx = x.toIntOrNull()
            val ny = y.toIntOrNull()
            val c = if (nx != null && ny != null) nx.compareTo(ny) else x.compareTo(y)
            if (c != 0) return c
        }
        return 0
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    //记录已首次启动并按登录方式登录
    override fun completeFirstStart() {
        // Once "1" is stored, checkFirstStart skips the tips dialog on later launches.
        SPULoginUtil.setisFirstStart("1")
        loginByType()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with WelcomeModule wrapped around this view and injects this
        // activity.
        DaggerWelcomeActivityComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .welcomeModule(WelcomeModule(this))
            .build().inject(this)
    }

    override fun killMyself() {
        finish()
    }

    // Type "1" shows the forced update dialog, where confirming starts the update and cancelling
    // exits. Type "2" carries on to the ad with the countdown. Any other type does neither.
    fun showUpdateDialog(initBean: InitBean) {
        var actionCallback: ActionCallback = object : ActionCallback {
            override fun onAction() {
                mPresenter?.startUpdate(this@WelcomeActivity)
            }
            override fun cancel() {
                mPresenter?.exitApp()
            }
        }
        if (TextUtils.equals("1", SPULoginUtil.getType())) {
            //强制升级
            AlertDialogUtils().updateDialog(this, actionCallback)
        } else if (TextUtils.equals("2", SPULoginUtil.getType())) {
            //非强制升级
            showAds(initBean, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 1000 resumes the launch flow; other codes are ignored.
            1000 -> checkFirstStart()
            else -> {
            }
        }
    }

    override fun onDestroy() {
        // The countdown is disposed here so that no tick writes to the views of a destroyed
        // activity.
        mPresenter?.cancelTimer()
        super.onDestroy()
        disposable?.dispose() //解除订阅
    }


    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Releasing Back asks the presenter to exit the app, then the default handling
                // still runs.
                mPresenter?.exitApp()
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Dismissed on pause so the dialog does not stay up behind the screen that covers this
        // one.
        if (loadingDialog != null) {
            loadingDialog?.dismiss()
        }
    }
}
