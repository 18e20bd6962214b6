/*
 * Settings screen that opens the personal, security, privacy and font pages and handles logout.
 * The logout dialog signs out of the IM SDK and asks the presenter to log out. logoutSuccess, the
 * view callback for a finished logout, clears local login and list data and opens a login screen
 * chosen by the login type. For any other type it runs the JVerification one-tap flow behind a
 * loading dialog, and that flow's callbacks choose the next screen and close the authorization
 * page. The loading dialog is also dismissed whenever the screen pauses.
 */
package com.cyvadex.stalk.mvp.ui.activity.mine

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.jess.arms.base.BaseActivity
import com.cyvadex.stalk.R
import com.cyvadex.stalk.contract2.MiscView
import com.cyvadex.stalk.di.component.SetComponent
import com.cyvadex.stalk.mvp.listener.ActionCallback
import com.cyvadex.stalk.mvp.listener.ProgressCallback
import com.cyvadex.stalk.module.SetModule
import com.cyvadex.stalk.mvp.presenter.SetPresenter
import com.cyvadex.stalk.mvp.ui.activity.login.LoginActivity
import com.cyvadex.stalk.mvp.ui.activity.login.WeixinLoginActivity
import com.cyvadex.stalk.mvp.ui.activity.login.jverificationActivity
import com.cyvadex.stalk.util.AlertDialogUtils
import com.cyvadex.stalk.util.IntentUtil
import com.cyvadex.stalk.util.JVerificationInterfaceUtils
import com.cyvadex.stalk.util.SPULoginUtil
import com.cyvadex.stalk.util.SpuListDataUtils
import com.cyvadex.stalk.util.StatusBarUtil
import com.cyvadex.stalk.widget.CustomDialog
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class SetActivity : BaseActivity<SetPresenter>(),MiscView {

    /**
     * This holds only the most recently shown dialog, and hideLoading dismisses that one.
     */
    private  var loadingDialog: CustomDialog?=null
    companion object {
        fun launch(context: Context?) {
            IntentUtil.redirect(context, SetActivity::class.java, false, null)
        }
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_set
    }


    override fun initData(bundle: Bundle?) {
        StatusBarUtil.setWhite(this)
        findViewById<TextView>(R.id.tile).text="设置"
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        findViewById<ConstraintLayout>(R.id.set_personal).setOnClickListener { PersonalActivity.launch(this) }
        findViewById<ConstraintLayout>(R.id.outlogin).setOnClickListener { showLogoutDialog() }
        findViewById<ConstraintLayout>(R.id.safe).setOnClickListener { SafeActivity.launch(this) }
        findViewById<ConstraintLayout>(R.id.set_privacy).setOnClickListener { PrivacyActivity.launch(this) }
        findViewById<ConstraintLayout>(R.id.set_typeface).setOnClickListener { TypefaceActivity.launch(this) }


    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        // Builds the injector with this activity passed to SetModule; the presenter that
        // showLogoutDialog calls comes from this injection.
        SetComponent
                .builder()
                .appComponent(appComponent)
                .module(SetModule(this))
                .build()
                .inject(this)
    }

    override fun logoutSuccess() {
        SPULoginUtil.cleanAll()
        SpuListDataUtils.clearBaen()
        // The match is on exact strings: phone and weixin each open their own login page, and any
        // other value falls through to one-tap verification.
        when(SPULoginUtil.getLoginType()){
            "phone"->{
                LoginActivity.start(this)
            }
            "weixin"->{
                WeixinLoginActivity.launch(this)
            }
            else->{
                showLoading()
                JVerificationInterfaceUtils().jverificationInterface(this,true,object :ProgressCallback{
                    override fun onStart() {
                        // Closes the local loading dialog as soon as the verification flow begins.
                        hideLoading()
                    }

                    override fun onProgress(token: String) {
                        // A token is handed to jverificationActivity together with the fixed mode
                        // argument, and then the SDK authorization page is dismissed.
                        jverificationActivity.launch(this@SetActivity,"3",token)
                        JVerificationInterface.dismissLoginAuthActivity()
                    }

                    override fun onSuccess() {
                        hideLoading()
                        WeixinLoginActivity.launch(this@SetActivity)
                        JVerificationInterface.dismissLoginAuthActivity()
                    }

                    // Failure and cancel both fall back to LoginActivity, the same screen the
                    // phone type opens.
                    override fun onFailure() {
                        hideLoading()
                        LoginActivity.start(this@SetActivity)
                        JVerificationInterface.dismissLoginAuthActivity()

                    }

                    override fun cancel() {
                        hideLoading()
                        LoginActivity.start(this@SetActivity)
                        JVerificationInterface.dismissLoginAuthActivity()

                    }
                })
            }
        }


    }

    override fun killMyself() {
        finish()

    }

    fun showLogoutDialog() {
        AlertDialogUtils.getInstance().loginOutDialog(this, object : ActionCallback {
            override fun onAction() {
                // The IM sign-out happens locally before the presenter's logout request is made.
                ImAppUtil.loginOutIm()
                mPresenter?.logout()
            }

            override fun cancel() {
            }
        })

    }

    override fun showMessage(message: String) {
        ToastUtil.toastShortMessage(message)

    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showLoading() {
        loadingDialog = CustomDialog(this, "正在加载", R.drawable.loading_spinner)
        loadingDialog?.show()
    }

    override fun onPause() {
        super.onPause()
        // Dismissing the dialog on pause keeps it from staying attached while a login screen or
        // the verification page covers this one.
        hideLoading()
    }
}
