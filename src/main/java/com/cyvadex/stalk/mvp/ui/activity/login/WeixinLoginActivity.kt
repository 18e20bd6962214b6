/*
 * Login screen that offers three routes: WeChat authorization, one-key login with the device's
 * phone number through the JVerification SDK, or the separate LoginActivity. For WeChat,
 * loginWeixin sends an auth request and sets Constants.emptyText. The reply arrives later as an
 * EventBus MessageEvent of type "WXEntry", and onEvent hands its content to the presenter. Results
 * then come back through the UserView callbacks. showRegister stores the login and asks for the
 * profile, showMe decides the next screen, and showResult marks the user logged in and opens
 * MainActivity.
 */
package com.cyvadex.stalk.mvp.ui.activity.login

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.application.BaseApplication
import com.cyvadex.stalk.common.Constants
import com.cyvadex.stalk.contract2.UserView
import com.cyvadex.stalk.di.component.DaggerWeixinLoginActivityComponent
import com.cyvadex.stalk.module.WinxinLoginModule
import com.cyvadex.stalk.mvp.http.entity.MeBean
import com.cyvadex.stalk.mvp.http.entity.RegisterBean
import com.cyvadex.stalk.mvp.listener.ProgressCallback
import com.cyvadex.stalk.mvp.listener.TwoStepCallback
import com.cyvadex.stalk.mvp.presenter.WinxinLoginPresenter
import com.cyvadex.stalk.mvp.ui.activity.MainActivity
import com.cyvadex.stalk.mvp.ui.activity.mine.PerfectActivity
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.AlertDialogUtils
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.JVerificationInterfaceUtils
import com.cyvadex.stalk.util.MessageEvent
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.cyvadex.stalk.widget.CustomDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_weixin_login.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeixinLoginActivity : BaseTitleActivity<WinxinLoginPresenter>(), UserView {

    /**
     * Holds only the most recent dialog, because showLoadingDialog builds a new one on every call,
     * so dismissLoadingDialog closes just that one.
     */
    private var loadingDialog: CustomDialog? = null
    /**
     * Time in epoch milliseconds of the last back press that showed the exit toast; starting at 0
     * means the first press always shows the toast.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Returns early so no dialog is shown on a closing activity. The two choices open BindActivity
     * with "0" or "1".
     */
    fun showPhoneBindDialog() {
        if (isDestroyed || isFinishing) {
            return
        }
        val dialog = AlertDialogUtils.getInstance()
        dialog.isPhoneDialog(this, object : TwoStepCallback {
            override fun onFirst() {
                BindActivity.start(this@WeixinLoginActivity, "0")
            }

            override fun onSecond() {
                BindActivity.start(this@WeixinLoginActivity, "1")
            }
        })
    }

    /**
     * The loading dialog stays up until the SDK calls onStart. A token from onProgress goes to the
     * jverificationActivity launcher with "3", and the auth page is closed; failure falls back to
     * LoginActivity, while cancel only shows a toast.
     */
    fun loginByOneKey() {
        showLoadingDialog()
        val jVerificationInterfaceUtils = JVerificationInterfaceUtils()
        jVerificationInterfaceUtils.jverificationInterface(this, true, object : ProgressCallback {
            override fun onStart() {
                dismissLoadingDialog()
            }

            override fun onProgress(loginToken: String) {
                jverificationActivity.launcher.start(this@WeixinLoginActivity, "3", loginToken)
                JVerificationInterface.dismissLoginAuthActivity()
            }

            override fun onSuccess() {
                dismissLoadingDialog()
                JVerificationInterface.dismissLoginAuthActivity()
            }

            override fun onFailure() {
                dismissLoadingDialog()
                LoginActivity.start(this@WeixinLoginActivity)
                JVerificationInterface.dismissLoginAuthActivity()
            }

            override fun cancel() {
                dismissLoadingDialog()
                ToastUtil.toastShortMessage("未获取到本机号码，请使用其他方式登录！")
            }
        })
    }

    fun setListeners() {
        weixinloginbutton.setOnClickListener { loginWeixin() }
        login_phone_ll.setOnClickListener {
            loginByOneKey()
        }
        login_wx_ll.setOnClickListener {
            LoginActivity.start(this@WeixinLoginActivity)
        }
    }

    fun loginWeixin() {
        val wxApi: IWXAPI = BaseApplication.getWxApi()
        if (!wxApi.isWXAppInstalled) {
            ToastUtil.toastShortMessage("您还未安装微信客户端")
            return
        }
        // This marker tells onEvent that the next WeChat reply belongs to this screen; replies
        // that arrive without it are ignored.
        Constants.emptyText = "WEIXIN"
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "diandi_wx_login"
        BaseApplication.getWxApi().sendReq(req)
    }

    /**
     * The isRegistered check matters because EventBus throws if the same subscriber registers
     * twice. Stored login info is cleared before the buttons become active.
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        StatusBarUtil.setWhite(this)
        mPresenter?.clearLoginInfo()
        setListeners()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWeixinLoginActivityComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .module(WinxinLoginModule(this))
            .build()
            .inject(this)
    }

    /**
     * Each field counts as missing if it is empty, the text "null", or null. A missing mobile
     * number is checked first and leads to the bind dialog; a missing avatar or province, or
     * gender "2", leads to PerfectActivity. Only a complete profile reaches the JPush alias and IM
     * login, where "" + sig turns a null sig into "null".
     */
    override fun showMe(meBean: MeBean?) {
        if (meBean == null) {
            return
        }
        SPULoginUtil.setMe(meBean)
        if (TextUtils.isEmpty(SPULoginUtil.getMobile()) || TextUtils.equals("null",
                SPULoginUtil.getMobile()) || SPULoginUtil.getMobile() == null) {
            showPhoneBindDialog()
            return
        }
        if (TextUtils.isEmpty(SPULoginUtil.getAcatar()) || TextUtils.equals("null",
                SPULoginUtil.getAcatar()) || SPULoginUtil.getAcatar() == null ||
            TextUtils.isEmpty(SPULoginUtil.getProvince()) || TextUtils.equals("null",
                SPULoginUtil.getProvince()) || SPULoginUtil.getProvince() == null ||
            TextUtils.equals("2", SPULoginUtil.getGender())
        ) {
            PerfectActivity.start(this)
            return
        }
        mPresenter?.setJPushAlias()
        mPresenter?.imLogin(this, "" + meBean.sig)
    }


    /**
     * Saves the login type and registration data before loadProfile, so the profile request runs
     * with the new login stored.
     */
    override fun showRegister(registerBean: RegisterBean?) {
        //保存登录方式
        SPULoginUtil.setLoginType("weixin")
        SPULoginUtil.setLogin(registerBean)
        mPresenter?.loadProfile()
    }

    /**
     * finish removes this screen so that Back from MainActivity does not return to login.
     */
    override fun showResult(result: Any?) {
        SPULoginUtil.setIsLogin("1")
        MainActivity.start(this)
        finish()
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_weixin_login
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() = showLoadingDialog()

    override fun hideLoading() = dismissLoadingDialog()

    fun dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    fun showLoadingDialog() {
        loadingDialog = CustomDialog(this, "正在加载", R.drawable.loading_spinner)
        loadingDialog!!.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // AlertDialogUtils is a shared instance, so its dialog is dismissed here to avoid leaving
        // it tied to a destroyed activity.
        val dialog = AlertDialogUtils.getInstance()
        dialog.dismissDialog()
    }

    /**
     * 接收微信授权回调事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent<*>) {
        // Only WeChat replies are handled, and only after loginWeixin has set the "WEIXIN" marker.
        if (!TextUtils.equals("WXEntry", event.type)) {
            return
        }
        if (!TextUtils.equals("WEIXIN", Constants.emptyText)) {
            return
        }
        // A content of "-1000" is dropped; any other content is passed on as a string.
        if (!TextUtils.equals("-1000", "" + event.content.toString())) {
            mPresenter?.requestCallback("" + event.content.toString())
        }
    }

    // 两秒内再次按返回键才退出
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Example: with lastBackPressTime at 5000, a press at 6500 (a gap of 1500, not over 2000)
        // calls exitApp and then falls through to super. A press at 7500 (a gap of 2500) shows the
        // toast again, stores 7500 and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastBackPressTime > 2000) {
                ToastUtil.toastShortMessage("再按一次退出程序")
                lastBackPressTime = currentTime
                return true
            } else {
                mPresenter?.exitApp()
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Closes the loading dialog whenever the screen loses focus, for example while the
        // JVerification page or WeChat is in front.
        dismissLoadingDialog()
    }

    companion object companion {
        /**
         * launch is an alias for start; both open this activity through IntentUtil.redirect.
         */
        fun launch(context: Context?) = start(context)

        fun start(context: Context?) {

            IntentUtil.redirect(context, WeixinLoginActivity::class.java,
                false, null)
        }
    }
}
