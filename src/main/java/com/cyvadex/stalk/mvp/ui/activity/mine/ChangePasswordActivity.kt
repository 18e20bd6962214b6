/*
 * Lets the user change their password from three fields: old, new and repeated new. One
 * PasswordTextWatcher shared by all three fields enables or fades the submit button. The button
 * hides the keyboard and runs changepassword's local checks before passing trimmed values to
 * ChangePasswordPresenter. The ResetView callbacks drive the rest: showLoading and hideLoading
 * manage a CustomDialog, and onReset toasts success and opens LoginActivity.
 * setupActivityComponent injects the presenter through ChangePasswordComponentImpl with a module
 * bound to this activity.
 */
package com.cyvadex.stalk.mvp.ui.activity.mine

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText

import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.contract2.ResetView
import com.cyvadex.stalk.di.component.ChangePasswordComponentImpl
import com.cyvadex.stalk.module.ChangePasswordModule
import com.cyvadex.stalk.mvp.presenter.ChangePasswordPresenter
import com.cyvadex.stalk.mvp.ui.activity.login.LoginActivity
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.SoftKeyboardUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.cyvadex.stalk.util.TextUtil
import com.cyvadex.stalk.widget.CustomDialog
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_change_pw.*

class ChangePasswordActivity : BaseTitleActivity<ChangePasswordPresenter>(), ResetView {
    // Null until the first showLoading; each showLoading replaces it with a new dialog, and
    // hideLoading dismisses only the latest one.
    private var loadingDialog: CustomDialog? = null

    companion object {
        fun launch(context: Context?) = start(context!!)

        fun start(context: Context) {
            IntentUtil.redirect(context, ChangePasswordActivity::class.java,false, null)
        }
    }

    override fun initData(mSavedInstanceState: Bundle?) {
        setupTitleBar(this,"修改密码",-1)
        StatusBarUtil.setWhite(this)
        chang_bt.setOnClickListener {
            SoftKeyboardUtil.hideSoftKeyboard(this@ChangePasswordActivity)
            changepassword()
        }

        // No check runs at setup, so the button keeps the state the layout gives it until the
        // first edit fires afterTextChanged.
        initTextWatcher()

    }

    /**初始化 EditText 监听器
     */
    fun initTextWatcher(){
        //创建自定义监听类
        val textWatcher = PasswordTextWatcher()
        //关联视图到监听类,以便做判断参数
        textWatcher.setViews(changoldpassword,changenewpassword,changagnewpassword,
                chang_bt)
        //添加监听类到视图
        changoldpassword.addTextChangedListener(textWatcher)
        // One watcher instance serves all three fields; afterTextChanged re-reads every field, so
        // the Editable it receives is unused and it does not matter which field changed.
        changenewpassword.addTextChangedListener(textWatcher)
        changagnewpassword.addTextChangedListener(textWatcher)

    }

    /**自定义 TextWatch 类，监听多个EditText
     */
    class PasswordTextWatcher : TextWatcher {
        /**
         * Set once by setViews and read on every change.
         */
        private var firstEdit: EditText? = null
        private var secondEdit: EditText? = null
        private var thirdEdit: EditText? = null
        private var button: Button? = null

        /**
         * 参数：需要监听的视图
         */
        fun setViews(changoldpassword:EditText,changenewpassword:EditText,changagnewpassword:EditText,chang_bt:Button) {
            this.firstEdit = changoldpassword
            this.secondEdit = changenewpassword
            this.thirdEdit = changagnewpassword
            this.button = chang_bt
        }

        //不需要实现的方法
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        //不需要实现的方法
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        //只需要实现这一个监听方法
        override fun afterTextChanged(s: Editable?) {
            // Tests raw, untrimmed text, so a field holding only spaces still enables the button.
            // Example: old "a", new " ", repeat " " gives alpha 1 and an enabled button, but
            // tapping fails changepassword's trimmed check on the new field.
            if (firstEdit?.text.toString().isNotEmpty()&&
                    secondEdit?.text.toString().isNotEmpty()&&
                    thirdEdit?.text.toString().isNotEmpty()
                    ) {
                button?.alpha = 1f
                button?.isEnabled = true
            } else {
                button?.alpha = 0.4f
                button?.isEnabled = false
            }
        }
    }
    //修改密码接口
    fun changepassword() {
        // Checks run in a fixed order and stop at the first failure with a single toast: empty
        // old, empty new, empty repeat, trimmed new and repeat differ, then TextUtil.isLetterDigit
        // on the new password.
        var password1 = changoldpassword.text.toString()
        if (TextUtils.isEmpty(password1.trim())) {
            ToastUtil.toastShortMessage("请输入旧密码")
            return
        }
        var password2 = changenewpassword.text.toString()
        if (TextUtils.isEmpty(password2.trim())) {
            ToastUtil.toastShortMessage("请输入6~12位数字字母新密码")
            return
        }
        var password3 = changagnewpassword.text.toString()
        if (TextUtils.isEmpty(password3.trim())) {
            ToastUtil.toastShortMessage("请再次输入密码")
            return
        }
        // Both sides are trimmed, so "abc123 " and "abc123" count as equal.
        if (!TextUtils.equals(changenewpassword.text.toString().trim(), changagnewpassword.text.toString().trim())) {
            ToastUtil.toastShortMessage("请确认两次密码输入一致")
            return
        }
        if (!TextUtil.isLetterDigit(changenewpassword.text.toString().trim())){
            ToastUtil.toastShortMessage("请输入6~12位数字字母新密码")
            return
        }

        // All three values are trimmed before sending, so surrounding spaces never reach the
        // presenter. The repeat is sent even though it was just shown to equal the new password.
        mPresenter?.changePassword(changoldpassword.text.toString().trim(), changenewpassword.text.toString().trim(), changagnewpassword.text.toString().trim())
    }

    override fun killMyself() {
        finish()
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_change_pw
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        ChangePasswordComponentImpl.builder().appComponent(appComponent).component(ChangePasswordModule(this)).build().inject(this)
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showLoading() {
        //  激情脉冲
        loadingDialog = CustomDialog(this,"正在加载", R.drawable.jiqingmaichong)
        loadingDialog?.show()
    }

    // This method itself does not call finish after starting LoginActivity.
    override fun onReset() {
        ToastUtil.toastShortMessage("密码修改成功")
        LoginActivity.start(this)
    }


}
