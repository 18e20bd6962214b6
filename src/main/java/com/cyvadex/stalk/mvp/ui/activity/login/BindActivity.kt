/*
 * Binds a phone number to an account: the user enters a phone number, an SMS code and a password.
 * Once the presenter reports that a code was sent, a 60-second countdown runs on the code button.
 * submitBind checks the inputs and passes them to the presenter together with the isnew flag from
 * the launch bundle. The presenter callbacks then store the login result and request the profile
 * (showRegister), store the profile and log into IM (showMe), and pick the next screen from the
 * stored avatar, province and gender (showObject). The presenter is injected by Dagger in
 * setupActivityComponent.
 */
package com.cyvadex.stalk.mvp.ui.activity.login

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.common.Constants
import com.cyvadex.stalk.di.component.DaggerBindComponent
import com.cyvadex.stalk.module.BindModule
import com.cyvadex.stalk.contract2.RegisterView
import com.cyvadex.stalk.mvp.http.entity.MeBean
import com.cyvadex.stalk.mvp.http.entity.RegisterBean
import com.cyvadex.stalk.mvp.presenter.BindPresenter
import com.cyvadex.stalk.mvp.ui.activity.MainActivity
import com.cyvadex.stalk.mvp.ui.activity.mine.PerfectActivity
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.util.SoftKeyboardUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.cyvadex.stalk.util.TextUtil
import com.cyvadex.stalk.util.TextViewLinkSpanUtil
import com.cyvadex.stalk.widget.CustomDialog
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.xf_activity_register.*
import java.util.concurrent.TimeUnit

class BindActivity : BaseActivity<BindPresenter>(), RegisterView {

    /**
     * Holds the running countdown subscription, so that a new countdown disposes the previous one
     * and onDestroy can cancel it.
     */
    private var disposable: Disposable? = null
    lateinit var customDialog: CustomDialog

    /**
     * Overwritten in initData with the "isnew" extra and passed unchanged to bindAccount.
     */
    private var isNew = "0"

    override fun initData(savedInstanceState: Bundle?) {
        tile.text="绑定手机号"
        StatusBarUtil.setWhite(this)
        isNew = intent.getStringExtra("isnew")
        bindClickListeners()
        val register_text: TextView = findViewById(R.id.register_text)
        // Turns the agreement text in register_text into clickable links.
        TextViewLinkSpanUtil.textLinkClickdynamicdeco(this, Constants.agreementLinkText,register_text)
        bindInputWatchers()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBindComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .bindModule(BindModule(this))
            .build()
            .inject(this)
    }


    fun bindClickListeners() {
        register_verification.setOnClickListener { requestSmsCode() }
        button.setOnClickListener {
            // The keyboard is hidden before validation, so any error toast appears over the form.
            SoftKeyboardUtil.hideSoftKeyboard(this)
            submitBind()
        }
        back.setOnClickListener { finish() }
    }

    fun bindInputWatchers() {
        // One watcher instance is given both the fields and the button, then attached to all three
        // inputs, so a change in any of them reaches the same watcher.
        val watcher = BindPresenter.PasswordTextWatcher()
        watcher.bindFields(qbbValidatorEt, verification, qbbValidatorpassword, button)
        qbbValidatorEt.addTextChangedListener(watcher)
        verification.addTextChangedListener(watcher)
        qbbValidatorpassword.addTextChangedListener(watcher)
    }

    fun requestSmsCode() {
        // Only emptiness is checked before sendCode; the number's format is not validated here.
        if (TextUtils.isEmpty(qbbValidatorEt.text.toString())) {
            ToastUtil.toastShortMessage("请输入手机号码")
            return
        }
        mPresenter?.sendCode(qbbValidatorEt.text.toString())
    }

    fun startCountdown() {
        // interval(0, 1s) emits 0, 1, 2, … starting immediately, and take(61) stops after the 61st
        // tick. The map turns each tick n into 60 − n, so the label reads 60秒 at t=0 and 0秒 at
        // t=60 before onComplete restores the button.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take((60 + 1).toLong())
            .map { seconds -> 60 - seconds }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .subscribe(object : Observer<Any> {

                override fun onSubscribe(d: Disposable) {
                    // Disposing the previous subscription keeps two timers from writing to the
                    // same button.
                    disposable?.dispose()
                    disposable = d
                }

                override fun onNext(@io.reactivex.annotations.NonNull seconds: Any) {
                    // The mapped value is a Long, but the observer is typed Any, so it is cast
                    // through Number.
                    updateCountdown((seconds as Number).toLong())
                }

                private fun updateCountdown(seconds: Long) {
                    // The code button is unclickable for the whole countdown and becomes clickable
                    // again only in onComplete.
                    register_verification.isClickable = false
                    register_verification?.text = "${seconds}秒后重试"
                }

                override fun onError(@io.reactivex.annotations.NonNull e: Throwable) {
                }

                override fun onComplete() {
                    register_verification.isClickable = true
                    register_verification?.text = "获取验证码"
                }
            })
    }

    fun submitBind() {
        var errorMsg: String? = null
        // Only the first matching rule sets the message, so the order sets priority. For example,
        // an empty code field with a 5-character password reports the missing code, not the
        // password length. Length is measured on the raw text, while the letter-and-digit check
        // uses the trimmed text.
        when {
            TextUtils.isEmpty(qbbValidatorEt.text.toString()) -> errorMsg =
                    "请输入手机号码"
            TextUtils.isEmpty(verification.text.toString()) -> errorMsg =
                    "请输入验证码"
            TextUtils.isEmpty(qbbValidatorpassword.text.toString()) -> errorMsg =
                    "请输入密码"
            qbbValidatorpassword.text.toString().length < 6 || qbbValidatorpassword.text.toString().length > 12 -> errorMsg =
                    "请输入6~12位数字字母新密码"
            !TextUtil.isLetterDigit(qbbValidatorpassword.text.toString().trim()) -> errorMsg =
                    "请输入6~12位数字字母新密码"
        }
        if (errorMsg != null) {
            ToastUtil.toastShortMessage(errorMsg)
            return
        }
        // Sends the untrimmed field values and isNew.
        mPresenter?.bindAccount(qbbValidatorEt.text.toString(),verification.text.toString(),qbbValidatorpassword.text.toString(),isNew)
    }


    companion object companion {
        fun start(context: Context?, is_new: String) {
            // Despite its name, this is a Bundle of extras, not an Intent.
            val intent = Bundle()
            intent.putString("isnew", is_new)
            // The extras travel as a Bundle, so "isnew" must match the key read in initData().
            IntentUtil.redirect(context, BindActivity::class.java, false, intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.xf_activity_register
    }


    /**
     * The countdown starts only when the presenter reports that the code was sent.
     */
    override fun showSuccess() {
        ToastUtil.toastShortMessage("验证码已发送")
        startCountdown()
    }

    override fun showRegister(registerBean: RegisterBean?) {
        // Saves the bind result as the login state, then asks the presenter for the user's
        // profile.
        SPULoginUtil.setLogin(registerBean)
        mPresenter?.loadMe()
    }

    override fun killMyself() {
        finish()
    }

    override fun showMe(meBean: MeBean?) {
        SPULoginUtil.setMe(meBean)
        // Stores the profile, then logs into IM with the profile's sig.
        mPresenter?.loginIm(this, meBean?.sig)
    }

    override fun hideLoading() {
        // Dismisses the dialog created by the most recent showLoading call.
        customDialog.dismiss()
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    override fun showLoading() {
        // Each call builds a new dialog and replaces the stored reference.
        customDialog = CustomDialog(this, "正在加载", R.drawable.loading_spinner)
        customDialog.show()
    }

    override fun showObject(`object`: Any?) {
        // The profile counts as incomplete if the avatar or province is empty, null, or the
        // literal string "null", or if gender equals "2". In that case the profile completion
        // screen opens and this screen stays open. Otherwise the user is marked logged in with
        // "1", the main screen opens, this screen finishes, and a success toast appears.
        if (TextUtils.isEmpty(SPULoginUtil.getAcatar()) ||
            TextUtils.equals("null", SPULoginUtil.getAcatar()) ||
            SPULoginUtil.getAcatar() == null ||
            TextUtils.isEmpty(SPULoginUtil.getProvince()) ||
            TextUtils.equals("null",SPULoginUtil.getProvince()) ||
            SPULoginUtil.getProvince() == null ||
            TextUtils.equals("2", SPULoginUtil.getGender())) {
            PerfectActivity.start(this)
        } else {
            SPULoginUtil.setIsLogin("1")
            MainActivity.start(this)
            finish()
            ToastUtil.toastShortMessage("绑定成功")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops countdown ticks from updating views after the activity is
        // destroyed.
        disposable?.dispose()
    }
}
