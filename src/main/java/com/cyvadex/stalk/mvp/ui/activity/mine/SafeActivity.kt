/*
 * Shows the account security screen, with the masked phone number, the WeChat binding state and a
 * link to change the password. startWeChatLogin sets Constants.emptyText to "SAFE" and sends a
 * WeChat auth request. The reply arrives in onEvent as a "WXEntry" MessageEvent, and its code goes
 * to verifyCode. showRegister then reloads the profile, and showMe stores the nickname and locks
 * the binding row. The EventBus subscription lasts from initData to onDestroy.
 */
package com.cyvadex.stalk.mvp.ui.activity.mine

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.cyvadex.stalk.R
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.application.BaseApplication
import com.cyvadex.stalk.common.Constants
import com.cyvadex.stalk.contract.view.SafeView
import com.cyvadex.stalk.di.component.DaggerSafeComponent
import com.cyvadex.stalk.module.SafeModule
import com.cyvadex.stalk.mvp.http.entity.MeBean
import com.cyvadex.stalk.mvp.http.entity.RegisterBean
import com.cyvadex.stalk.mvp.presenter.SafePresenter
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.MessageEvent
import com.cyvadex.stalk.util.MvpUtils
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.cyvadex.stalk.widget.CustomDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_safe.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SafeActivity : BaseTitleActivity<SafePresenter>(), SafeView {
    /**
     * This is assigned only in showLoading, so hideLoading must not run before a showLoading call.
     */
    lateinit var customDialog: CustomDialog
    override fun initData(savedInstanceState: Bundle?) {
        setupTitleBar(this, "账号安全", -1)
        // EventBus throws if a subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        StatusBarUtil.setWhite(this)
        refreshAccountInfo()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSafeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .safeModule(SafeModule(this))
                .build()
                .inject(this)
    }

    /**
     * Saving the nickname makes refreshAccountInfo show the bound state the next time this screen
     * opens.
     */
    override fun showMe(meBean: MeBean) {
        SPULoginUtil.setNickname(meBean.nickname)
        safe_wx_tv.text = meBean.nickname
        ToastUtil.toastShortMessage("绑定成功")
        imageView1.visibility= View.GONE
        safe_wx_ll.isEnabled = false
    }

    /**
     * The result of verifyCode; the profile reload that follows ends in showMe.
     */
    override fun showRegister(registerBean: RegisterBean?) {
        mPresenter?.loadProfile()
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_safe
    }

    override fun killMyself() {
        finish()
    }

    override fun hideLoading() {
        customDialog.dismiss()
    }

    override fun showLoading() {
        customDialog = CustomDialog(this, "正在加载", R.drawable.loading_spinner)
        customDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent<*>) {
        // Events other than the WeChat entry reply are ignored.
        if (!TextUtils.equals("WXEntry", event.type)) {
            return
        }
        // Replies are handled only when startWeChatLogin on this screen set the shared flag to
        // "SAFE", so a WeChat login started elsewhere is not treated as a binding.
        if (!TextUtils.equals("SAFE", Constants.emptyText)) {
            return
        }

        // Content equal to "-1000" shows the binding-failed toast; any other content is sent to
        // verifyCode as the auth code.
        if (TextUtils.equals("-1000", "" + event.content.toString())) {
            ToastUtil.toastShortMessage("绑定失败")
        }else {
            mPresenter?.verifyCode("" + event.content.toString())
        }
    }

    fun startWeChatLogin() {
        val api = BaseApplication.getmWxApi()
        if (!api.isWXAppInstalled) {
            ToastUtil.toastShortMessage("您还未安装微信客户端")
            return
        }
        // The flag is set before sendReq so that onEvent accepts the reply.
        Constants.emptyText = "SAFE"

        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "diandi_wx_login"
        BaseApplication.getmWxApi().sendReq(req)
    }
    fun refreshAccountInfo() {

        safe_phone_tv.text = MvpUtils.phone(SPULoginUtil.getPhone())
        // The account counts as already bound when the stored nickname is non-null, non-empty and
        // not the literal "null". In that case the arrow is hidden and the row disabled, which
        // blocks its click listener.
        if (SPULoginUtil.getNickname() != null && !TextUtils.isEmpty(SPULoginUtil.getNickname()) && !TextUtils.equals("null", SPULoginUtil.getNickname())) {
            imageView1.visibility= View.GONE
            safe_wx_ll.isEnabled = false
            safe_wx_tv.text = SPULoginUtil.getNickname()
        }

        // 微信登录
        safe_wx_ll.setOnClickListener {
          startWeChatLogin()
        }

        // 更改密码
        safe_mi_ll.setOnClickListener {
            ChangePasswordActivity.launch(this)
        }
    }

    /**
     * Starts the screen with no extras; it needs none, because all its data comes from
     * SPULoginUtil and the presenter.
     */
    companion object {
        fun launch(context: Context?) {
            IntentUtil.redirect(context, SafeActivity::class.java, false, null)
        }
    }
}
