/*
 * Registration screen where the user enters a phone number, an SMS code and a password. Tapping
 * the code label sends the number to the injected presenter, and the presenter's showSuccess
 * callback starts a 60-second countdown on that label. The submit button checks the three fields
 * in order before calling register2. The showRegister callback stores the login data and opens
 * PerfectActivity. The one piece of shared state is the countdown subscription, which is replaced
 * on each restart and disposed in onDestroy.
 */
package com.cyvadex.stalk.mvp.ui.activity.login

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.cyvadex.stalk.R
import com.cyvadex.stalk.common.Constants
import com.cyvadex.stalk.contract2.SmsRegisterView
import com.cyvadex.stalk.di.component.DaggerRegisterComponent
import com.cyvadex.stalk.module.RegisterModule
import com.cyvadex.stalk.mvp.http.entity.RegisterBean
import com.cyvadex.stalk.mvp.presenter.RegisterPresenter
import com.cyvadex.stalk.mvp.ui.activity.mine.PerfectActivity
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.util.SoftKeyboardUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.cyvadex.stalk.util.TextUtil
import com.cyvadex.stalk.util.TextViewLinkSpanUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

class RegisterActivity : com.jess.arms.base.BaseActivity<RegisterPresenter>(), SmsRegisterView {

    /**
     * Holds the running countdown subscription so a later countdown or onDestroy can cancel it;
     * null until the first code is sent.
     */
    private var disposable: Disposable? = null

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_register

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        // Builds the Dagger graph with this view in RegisterModule, which supplies the mPresenter
        // used by the click handlers.
        DaggerRegisterComponent.builder()
            .appComponent(appComponent)
            .registerModule(RegisterModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tile).text = "注册"
        StatusBarUtil.setWhite(this)
        StatusBarUtil.setWhite(this)
        // Turns the agreement text in the login_service view into clickable link spans.
        TextViewLinkSpanUtil.textLinkClickdynamicdeco(
            this,
            Constants.agreementLinkText,
            findViewById<TextView>(R.id.login_service)
        )
        bindListeners()
        bindInputWatchers()
    }

    fun bindListeners() {
        findViewById<TextView>(R.id.register_verification).setOnClickListener(object : View.OnClickListener { override fun onClick(it: View?) { requestVerifyCode() } })
        // The keyboard is hidden first so it does not cover the validation toasts that
        // submitRegister may show.
        findViewById<Button>(R.id.button).setOnClickListener(object : View.OnClickListener { override fun onClick(it: View?) { SoftKeyboardUtil.hideSoftKeyboard(this@RegisterActivity); submitRegister() } })
        findViewById<android.widget.ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener { override fun onClick(it: View?) { finish() } })
    }

    fun bindInputWatchers() {
        // One watcher instance is attached to all three inputs and is also given the submit button
        // through bindInputs.
        val watcher = RegisterPresenter.PasswordTextWatcher()
        watcher.bindInputs(
            findViewById<EditText>(R.id.qbbValidatorEt),
            findViewById<EditText>(R.id.verification),
            findViewById<EditText>(R.id.qbbValidatorpassword),
            findViewById<Button>(R.id.button)
        )
        findViewById<EditText>(R.id.qbbValidatorEt).addTextChangedListener(watcher)
        findViewById<EditText>(R.id.verification).addTextChangedListener(watcher)
        findViewById<EditText>(R.id.qbbValidatorpassword).addTextChangedListener(watcher)
    }

    fun requestVerifyCode() {
        // Only emptiness is checked here; any non-empty phone text goes to the presenter
        // unchanged.
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.qbbValidatorEt).text.toString())) {
            ToastUtil.toastShortMessage("请输入手机号码")
            return
        }
        mPresenter?.sendCode(findViewById<EditText>(R.id.qbbValidatorEt).text.toString())
    }

    fun startCountdown() {
        // The initial delay of 0 makes the first tick arrive at once, so the label changes as soon
        // as the code is reported sent.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(60 + 1.toLong())
            .map(CountdownMapper(60))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(NoOpConsumer.noOp)
            .subscribe(object : Observer<Any> {
                // Disposing the previous subscription keeps a second successful code request from
                // running two timers that write to the same label.
                override fun onSubscribe(d: Disposable) { disposable?.dispose(); disposable = d }
                // Runs after the 61st tick and makes the label clickable again with its original
                // text.
                override fun onComplete() {
                    findViewById<TextView>(R.id.register_verification).isClickable = true
                    findViewById<TextView>(R.id.register_verification)?.text = "获取验证码"
                }
                override fun onError(e: Throwable) {}
                // Values come from CountdownMapper as Long, so each tick reads as the number of
                // seconds left.
                override fun onNext(value: Any) { showCountdown((value as Number).toLong()) }
            })
    }

    private fun showCountdown(sec: Long) {
        // Making the label unclickable on every tick blocks repeat code requests until the
        // countdown completes.
        findViewById<TextView>(R.id.register_verification).isClickable = false
        findViewById<TextView>(R.id.register_verification)?.text = "${sec}秒后重试"
    }

    /**
     * The checks run in a fixed order (phone, code, password), and only the first failure is shown
     * as a toast.
     */
    fun submitRegister() {
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.qbbValidatorEt).text.toString())) {
            ToastUtil.toastShortMessage("请输入手机号码")
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.verification).text.toString())) {
            ToastUtil.toastShortMessage("请输入验证码")
            return
        }
        if (!TextUtils.isEmpty(findViewById<EditText>(R.id.qbbValidatorpassword).text.toString())) {
            // Length is checked on the untrimmed text and must be 6 to 12: "abc12" (5) is
            // rejected, and "abc123" (6) moves on to the letter-and-digit check.
            if (findViewById<EditText>(R.id.qbbValidatorpassword).text.toString().length < 6
                || findViewById<EditText>(R.id.qbbValidatorpassword).text.toString().length > 12
            ) {
                ToastUtil.toastShortMessage("请输入6~12位数字字母新密码")
                return
            }
            val password = findViewById<EditText>(R.id.qbbValidatorpassword).text.toString().trim()
            if (!TextUtil.isLetterDigit(password)) {
                ToastUtil.toastShortMessage("请输入6~12位数字字母新密码")
                return
            }
            // The arguments go in the order phone, password, code.
            mPresenter?.register2(
                findViewById<EditText>(R.id.qbbValidatorEt).text.toString(),
                findViewById<EditText>(R.id.qbbValidatorpassword).text.toString(),
                findViewById<EditText>(R.id.verification).text.toString()
            )
        } else {
            ToastUtil.toastShortMessage("请输入密码")
        }
    }

    /**
     * The countdown starts only after the presenter reports success, so a failed send leaves the
     * label clickable.
     */
    override fun showSuccess() {
        ToastUtil.toastShortMessage("验证码已发送")
        startCountdown()
    }

    /**
     * The login type, the bean and the phone number are saved before PerfectActivity opens; this
     * screen is not finished here.
     */
    override fun showRegister(bean: RegisterBean) {
        SPULoginUtil.setLoginType("phone")
        SPULoginUtil.setLogin(bean)
        SPULoginUtil.setCachePhone(findViewById<EditText>(R.id.qbbValidatorEt).text.toString())
        PerfectActivity.start(this)
    }

    override fun killMyself() { finish() }
    override fun showMessage(message: String) { ToastUtil.toastShortMessage(message) }
    override fun hideLoading() {}
    override fun showLoading() {}

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running countdown so it no longer updates views after the activity is
        // destroyed.
        disposable?.dispose()
    }

    companion object launcher {
        /**
         * start and launch are the same entry point.
         */
        fun start(context: Context?) = launch(context)

        fun launch(context: Context?) {
            IntentUtil.redirect(context, RegisterActivity::class.java, false, null)
        }
    }

    private class CountdownMapper(private val totalSeconds: Int) : Function<Any, Any> {
        /**
         * Maps a tick index to the seconds left: with 60, tick 15 gives 45.
         */
        override fun apply(value: Any): Any = totalSeconds - (value as Number).toLong()
    }

    private class NoOpConsumer : Consumer<Disposable?> {
        override fun accept(t: Disposable?) { }
        /**
         * One shared instance is passed to doOnSubscribe, which therefore does nothing when the
         * countdown subscribes.
         */
        companion object { val noOp = NoOpConsumer() }
    }
}
