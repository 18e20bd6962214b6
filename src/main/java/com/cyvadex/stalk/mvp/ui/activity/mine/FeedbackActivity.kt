/*
 * Collects free-text feedback and submits it through the presenter when the title bar's right-hand
 * action is pressed. The presenter reports success through the ThemeView callback refreshTheme,
 * which shows a confirmation toast and closes the screen.
 */
package com.cyvadex.stalk.mvp.ui.activity.mine

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.jess.arms.di.component.AppComponent
import com.cyvadex.stalk.R
import com.cyvadex.stalk.application.BaseApplication
import com.cyvadex.stalk.contract2.ThemeView
import com.cyvadex.stalk.di.component.DaggerFeedbackComponent
import com.cyvadex.stalk.module.FeedbackModule
import com.cyvadex.stalk.mvp.presenter.FeedbackPresenter
import com.cyvadex.stalk.mvp.ui.base.BaseTitleActivity
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.StatusBarUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class FeedbackActivity : BaseTitleActivity<FeedbackPresenter>(), ThemeView {


    override fun onRightClick() {
        super.onRightClick()
        // Input is trimmed before the check, so whitespace-only input such as "   " counts as
        // empty and is rejected. The same trimmed text is what gets submitted.
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.feedback_et).text.toString().trim())) {
            ToastUtil.toastShortMessage("请输入反馈意见")
            return
        }
        mPresenter?.submitFeedback(findViewById<EditText>(R.id.feedback_et).text.toString().trim())
    }

    override fun initData(savedInstanceState: Bundle?) {
        setupTitleBar(this, "意见反馈", 0)
        // Labels the right-hand title bar text that onRightClick responds to.
        findViewById<TextView>(R.id.tv_right).text = "提交"
        StatusBarUtil.setWhite(this)

    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerFeedbackComponent.builder().appComponent(appComponent)
            .module(FeedbackModule(this))
            .build().inject(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_feedback
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)
    }


    override fun killMyself() {
        finish()
    }

    /**
     * Success callback: the toast uses the application context because the activity finishes
     * immediately after it.
     */
    override fun refreshTheme() {
        Toast.makeText(BaseApplication.getAppContext(), "意见反馈成功", Toast.LENGTH_SHORT).show()
        finish()
    }


    companion object launcher {
        /**
         * The !! means a null context throws instead of being ignored.
         */
        fun launch(context: Context?) = start(context!!)

        fun start(context: Context) {
            IntentUtil.redirect(context, FeedbackActivity::class.java, false, null)
        }
    }
}
