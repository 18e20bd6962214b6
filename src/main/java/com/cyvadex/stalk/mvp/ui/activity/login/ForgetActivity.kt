/*
 * Runs the forgot-password screen. It checks the phone, code and new password fields, asks the
 * presenter to send a code or reset the password, and locks the code button during a countdown.
 * The presenter answers through LoginView callbacks: showOneKeyLogin, showRegister and showMe each
 * store what they get and ask the presenter for the next step, and showResult marks the user
 * logged in and opens MainActivity. The countdown's Disposable is kept so onDestroy can stop it.
 */
package com.cyvadex.stalk.mvp.ui.activity.login

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.cyvadex.stalk.R
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.contract2.LoginView
import com.cyvadex.stalk.di.component.DaggerForgetActivityComponent
import com.cyvadex.stalk.module.ForgetModule
import com.cyvadex.stalk.mvp.http.entity.MeBean
import com.cyvadex.stalk.mvp.http.entity.RegisterBean
import com.cyvadex.stalk.mvp.presenter.ForgetPresenter
import com.cyvadex.stalk.mvp.ui.activity.MainActivity
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.util.SoftKeyboardUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.cyvadex.stalk.util.TextUtil
import com.cyvadex.stalk.widget.CustomDialog
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_forget.*
import java.util.concurrent.TimeUnit

class ForgetActivity : BaseActivity<ForgetPresenter>(), LoginView {

    /**
     * Set in the countdown observer's onSubscribe. A new countdown overwrites it, so onDestroy
     * disposes only the latest one.
     */
    private var subscription: Disposable? = null
    /**
     * showLoading creates a new dialog on each call, and hideLoading dismisses the one created
     * last.
     */
    lateinit var customDialog: CustomDialog

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_forget
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerForgetActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .forgetModule(ForgetModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        tile.text = "忘记密码"
        StatusBarUtil.setWhite(this)
        qbbValidatorpassword.hint = "重新设置密码"

        bindListeners()

        bindInputWatchers()
    }


    /**
     * 检查保存的电话号码，如果有，填入输入框
     */
    fun fillSavedPhone() {
        // TextUtils.isEmpty is true for null and for zero length, so the field stays untouched
        // when no phone is stored.
        if (!TextUtils.isEmpty(SPULoginUtil.getPhone()))
            qbbValidatorEt.setText("" + SPULoginUtil.getPhone())

    }

    /**
     * 绑定点击监听器
     */
    fun bindListeners() {
        register_verification.setOnClickListener { requestVerificationCode() }

        button.setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this@ForgetActivity)
            submitReset()
        }

        back.setOnClickListener {
            finish()
        }
    }

    /**
     * 提交重置密码
     */
    fun submitReset() {

        // The checks run in the order phone, code, password, length, characters. The first one
        // that fails shows its toast and returns, so the presenter is called only when all of them
        // pass.
        val phone = qbbValidatorEt.text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.toastShortMessage("请输入手机号码")
            return
        }
        val code = verification.text.toString().trim()
        if (TextUtils.isEmpty(code)) {
            ToastUtil.toastShortMessage("请输入验证码")
            return
        }
        val ps = qbbValidatorpassword.text.toString().trim()
        if (TextUtils.isEmpty(ps)) {
            ToastUtil.toastShortMessage("请输入密码")
            return
        }
        // The length must be 6 to 12 inclusive. For example, the 5-character "abc12" and any
        // 13-character value are both rejected, with the same message the character check uses.
        if (qbbValidatorpassword.text.toString().length < 6 || qbbValidatorpassword.text.toString().length > 12) {
            ToastUtil.toastShortMessage("请输入6~12位数字字母新密码")
            return
        }
        if (!TextUtil.isLetterDigit(qbbValidatorpassword.text.toString().trim())) {
            ToastUtil.toastShortMessage("请输入6~12位数字字母新密码")
            return
        }

        // The arguments go in the order phone, new password, code, which is not the order in which
        // the fields were checked.
        mPresenter?.resetPassword(qbbValidatorEt.text.toString(), qbbValidatorpassword.text.toString(), verification.text.toString());
    }


    /**
     * 绑定输入监听器
     */
    fun bindInputWatchers() {
        // A single watcher is shared by all three fields and also holds button, so an edit in any
        // field lets it re-evaluate the button. Its rules are in
        // ForgetPresenter.PasswordTextWatcher.
        val watcher = ForgetPresenter.PasswordTextWatcher()
        watcher.bindViews(qbbValidatorEt, verification, qbbValidatorpassword, button)
        qbbValidatorEt.addTextChangedListener(watcher)
        verification.addTextChangedListener(watcher)
        qbbValidatorpassword.addTextChangedListener(watcher)
    }


    companion object launcher {
        fun start(context: Context) {
            IntentUtil.redirect(context, ForgetActivity::class.java, false, null)
        }
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    /**
     * Only emptiness is checked here. The countdown does not start yet: it starts in reset, once
     * the presenter reports that the code was sent.
     */
    fun requestVerificationCode() {
        val phoneNumber = qbbValidatorEt.text.toString()

        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.toastShortMessage("请输入手机号码")
            return
        }
        mPresenter?.sendCode(qbbValidatorEt.text.toString())
    }

    override fun reset() {
        ToastUtil.toastShortMessage("验证码已发送")
        startCountdown()
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Stores the profile, then sets the push alias and logs into IM with meBean.sig. The "" +
     * turns sig into a String.
     */
    override fun showMe(meBean: MeBean) {
        SPULoginUtil.setMe(meBean)
        mPresenter?.setPushAlias()
        mPresenter?.loginIm("" + meBean.sig)


    }

    override fun showRegister(register: RegisterBean?) {
        SPULoginUtil.setLogin(register)
        mPresenter?.fetchMe()

    }

    override fun showResult(any: Any?) {
        SPULoginUtil.setIsLogin("1")
        MainActivity.start(this@ForgetActivity);
        finish()
    }

    /**
     * Records "phone" as the login type and caches the typed phone, then logs in with the trimmed
     * phone and the new password.
     */
    override fun showOneKeyLogin(resultBean: RegisterBean?) {
        SPULoginUtil.setLoginType("phone")
        SPULoginUtil.setCachePhone(qbbValidatorEt.text.toString())
        mPresenter?.login2(qbbValidatorEt.text.toString().trim(), qbbValidatorpassword.text.toString().trim())
    }


    override fun showLoading() {
        customDialog = CustomDialog(this, "正在加载", R.drawable.loading_spinner)
        customDialog.show()
    }

    override fun hideLoading() {
        customDialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.dispose()
    }

    /**
     * interval(0, 1s) emits 0 at once and then 1, 2 and so on each second. take(61) keeps ticks 0
     * to 60, giving 61 updates, and completion comes about 60 seconds after the start.
     */
    fun startCountdown() {
        val countdownTime = 60
        Observable.interval(0, 1, TimeUnit.SECONDS).
                take(countdownTime + 1L)//设置倒计时总时间
                .map(CountdownMapper(countdownTime))//将运算符返回的数字转化为我们需要的时间
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(NoOpConsumer).
                subscribe(object : Observer<Any> {

                    override fun onError(e: Throwable) {
                    }

                    override fun onSubscribe(d: Disposable) {
                        subscription = d
                    }

                    override fun onComplete() {

                        register_verification.isClickable = true
                        if (register_verification != null) {
                            register_verification.text = "获取验证码"
                        }
                    }

                    // observeOn delivers values on the main thread, so views can be changed here.
                    // The value is cast because the observer is typed Any.
                    override fun onNext(value: Any) {
                        //每隔一秒
                        showCountdown((value as Number).toLong())
                    }

                    //显示剩余秒数
                    fun showCountdown(i: Long) {
                        // The button is made unclickable on every tick, so taps are ignored until
                        // onComplete restores it. For example, a value of 59 shows "59" followed
                        // by the retry text.
                        register_verification.isClickable = false
                        if (register_verification != null) {
                            register_verification.text = i.toString() + "秒后重试"
                        }
                    }
                })
    }


    override fun onResume() {
        super.onResume();
        // This runs on every resume. A saved phone number is filled in only while the field is
        // empty.
        if (TextUtils.isEmpty(qbbValidatorEt.text)) fillSavedPhone()
    }


}
