/*
 * Completes one-key login. initData reads the "action" and "token" extras, and action "3" with a
 * token asks the presenter to log in. The presenter reports back through the view callbacks.
 * showRegisterError saves the login with type "jveri" and requests the profile. showMe stores the
 * profile and routes to the phone dialog, PerfectActivity or the IM login. showResult marks the
 * user as logged in and opens MainActivity. onError and the Back key both return to LoginActivity.
 */
package com.cyvadex.stalk.mvp.ui.activity.login

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent

import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.contract2.RegisterErrorView
import com.cyvadex.stalk.di.component.DaggerJverificationComponent
import com.cyvadex.stalk.module.JverificationModule
import com.cyvadex.stalk.mvp.http.entity.MeBean
import com.cyvadex.stalk.mvp.http.entity.RegisterBean
import com.cyvadex.stalk.mvp.presenter.jverificationPresenter
import com.cyvadex.stalk.mvp.ui.activity.MainActivity
import com.cyvadex.stalk.mvp.ui.activity.mine.PerfectActivity
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class jverificationActivity : BaseActivity<jverificationPresenter>(), RegisterErrorView {
    /**
     * Both are read from the launching extras in initData and become null when an extra is
     * missing.
     */
    private var action: String? = ""
    private var token: String? = ""

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_jverification

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setWhite(this)
        action = intent?.extras?.getString("action")
        token = intent?.extras?.getString("token")

        dispatchAction()
    }

    /**
     * 行为分发
     */
    private fun dispatchAction() {
        // Only "3" does anything. "5", "6", "7" and any other value leave the screen open without
        // a request.
        when (action) {
            "3" -> {
                // isEmpty is true for null, so the !! below only runs on a non-empty token.
                if (!TextUtils.isEmpty(token)) {
                    mPresenter?.oneKeyLogin(token!!)
                }
            }
            "5" -> {

            }
            "6" -> {

            }
            "7" -> {

            }
        }

    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerJverificationComponent
            .builder()
            .appComponent(appComponent)
            .jverificationModule(JverificationModule(this))
            .build().inject(this)
    }

    override fun showResult(result: Any?) {
        // Storing "1" is what makes WelcomeActivity take the IM-login path on the next launch.
        SPULoginUtil.setIsLogin("1")

        MainActivity.start(this)
        finish()
    }

    override fun showMe(bean: MeBean?) {
        SPULoginUtil.setMe(bean)
        // A mobile that is empty, null or the text "null" counts as missing and opens the phone
        // dialog. Next, a missing avatar or province, or gender "2", opens PerfectActivity. Only a
        // complete profile sets the push alias and logs into IM.
        if (TextUtils.isEmpty(SPULoginUtil.getMobile()) || TextUtils.equals("null", SPULoginUtil.getMobile() ) || SPULoginUtil.getMobile() == null) {
            mPresenter?.showPhoneDialog(this)
        } else if (TextUtils.isEmpty(SPULoginUtil.getAcatar()) || TextUtils.equals("null", SPULoginUtil.getAcatar() ) || SPULoginUtil.getAcatar() == null
            || TextUtils.isEmpty(SPULoginUtil.getProvince()) || TextUtils.equals("null", SPULoginUtil.getProvince() ) || SPULoginUtil.getProvince() == null
            || TextUtils.equals("2", SPULoginUtil.getGender() )) {
            PerfectActivity.start(this)
        } else {
            mPresenter?.setJPushAlias()
            // Passes the profile's sig, null when the bean is null.
            mPresenter?.imLogin(this, bean?.sig)

        }
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    override fun showRegisterError(bean: RegisterBean) {
        // "jveri" matches neither case in WelcomeActivity.loginByType, so a later launch without
        // the login flag offers one-key verification again.
        SPULoginUtil.setLoginType("jveri")
        SPULoginUtil.setLogin(bean)

        // The profile is requested only after the login data is saved; showMe is the callback that
        // handles a profile.
        mPresenter?.loadProfile()
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onError() {
        LoginActivity.start(this)
        finish()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Releasing Back returns to LoginActivity and closes this screen.
                LoginActivity.start(this)
                finish()
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onResume() {
        super.onResume()

        Log.i("asdfasdfa", "------onResume")

    }

    //伴生对象 相当于java中的static 可以直接调用跳转
    companion object launcher {
        /**
         * An alias that forwards its arguments unchanged to start.
         */
        fun launch(context: Context, action: String, token: String) = start(context, action, token)

        fun start(context: Context, action: String, token: String) {
            val bundle = Bundle()
            bundle.putString("action", action)
            bundle.putString("token", token)
            // The extras use the same "action" and "token" keys that initData reads.
            IntentUtil.redirect(context, jverificationActivity::class.java, false, bundle)
        }
    }

}
