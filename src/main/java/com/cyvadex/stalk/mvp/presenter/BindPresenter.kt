package com.cyvadex.stalk.mvp.presenter

import android.app.Activity
import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.RegisterModel2
import com.cyvadex.stalk.contract2.RegisterView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.MeBean
import com.cyvadex.stalk.mvp.http.entity.RegisterBean
import com.cyvadex.stalk.util.RxUtils
import com.cyvadex.stalk.util.SPULoginUtil
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Presenter for binding a phone account. It sends codes, binds the account, loads the user profile
 * and logs into the IM SDK.
 */
class BindPresenter @Inject
constructor(model: RegisterModel2, rootView: RegisterView) :
    BasePresenter<RegisterModel2, RegisterView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager


    fun loginIm(context: Activity, s: String?) {
        // The IM user id is the stored login uid, and s is passed as the second login argument as
        // given.
        TUIKit.login(SPULoginUtil.getUid(), s, object : IUIKitCallBack {
            // The error path posts to the UI thread. The success path calls the view directly from
            // whichever thread the SDK calls back on.
            override fun onError(module: String, i: Int, desc: String) {
                context.runOnUiThread {
                    mRootView.showError("IM登录失败，聊天功能不可用")
                }
            }

            override fun onSuccess(o: Any?) {
                mRootView.showObject(o)
                mRootView.showImLoginSuccess()
            }
        })
    }

    /*发送验证码*/
    fun sendCode(mobile: String) {
        mModel.send(mobile)?.compose(RxUtils.applySchedulers(mRootView))
            ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                // A failed response shows errorMsg as a toast rather than going through the view.
                override fun onNext(stringBaseResponse: BaseResponse<Any>) {
                    if (stringBaseResponse.isSuccess()) {
                        mRootView.showSuccess()
                    } else {
                        ToastUtil.toastShortMessage(stringBaseResponse.errorMsg)
                    }
                }
            })
    }

    fun bindAccount(mobile: String, code: String, password: String, is_new: String) {
        // is_new is sent as a string. On success the result field, not data, is passed on.
        mModel.bind(mobile, code, password, is_new).compose(
            RxUtils.applySchedulers(
                mRootView
            )
        ).subscribe(object : ErrorHandleSubscriber<BaseResponse<RegisterBean>>(mErrorHandler) {
            override fun onNext(stringBaseResponse: BaseResponse<RegisterBean>) {
                if (stringBaseResponse.isSuccess()) {
                    mRootView.showRegister(stringBaseResponse.result)
                } else {
                    mRootView.showError(stringBaseResponse.errorMsg)
                }
            }
        })
    }

    fun loadMe() {
        mModel.me().compose(
            RxUtils.applySchedulers(
                mRootView
            )
        ).subscribe(object : ErrorHandleSubscriber<BaseResponse<MeBean>>(mErrorHandler) {
            // This reads data and message, while bindAccount reads result and errorMsg.
            override fun onNext(stringBaseResponse: BaseResponse<MeBean>) {
                if (stringBaseResponse.isSuccess()) {
                    mRootView.showMe(stringBaseResponse.data)
                } else {
                    mRootView.showError(stringBaseResponse.message)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    // Keeps the change button enabled only while all three password fields hold text. It must be
    // added to each of the three fields to react to edits in any of them.
    class PasswordTextWatcher : TextWatcher {
        private var oldPasswordField: EditText? = null
        private var newPasswordField: EditText? = null
        private var confirmPasswordField: EditText? = null
        private var changeButton: Button? = null
        fun bindFields(
            changoldpassword: EditText,
            changenewpassword: EditText,
            changagnewpassword: EditText,
            chang_bt: Button
        ) {
            oldPasswordField = changoldpassword
            newPasswordField = changenewpassword
            confirmPasswordField = changagnewpassword
            changeButton = chang_bt
        }

        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {

        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {

        }

        /**
         * A disabled button is also dimmed to 0.4 alpha, and an enabled one is fully opaque.
         * Whitespace counts as text.
         */
        override fun afterTextChanged(editable: Editable?) {
            if (oldPasswordField?.text.toString().length > 0 && newPasswordField?.text.toString().length > 0 && confirmPasswordField?.text.toString().length > 0) {
                changeButton?.alpha = 1.0f
                changeButton?.isEnabled = true
            } else {
                changeButton?.alpha = 0.4f
                changeButton?.isEnabled = false
            }
        }

    }
}
