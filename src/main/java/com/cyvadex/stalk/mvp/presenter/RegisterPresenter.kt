/*
 * Drives SMS registration: sendCode asks the model to send a code to a mobile number, and
 * register2 submits mobile, password and code. Both compose the model request with
 * RxUtils.applySchedulers bound to the view and subscribe with an ErrorHandleSubscriber, so stream
 * errors reach mErrorHandler. A successful registration is stored through SPULoginUtil before the
 * view is told. The nested PasswordTextWatcher enables a submit button only while three password
 * fields are all non-empty.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.SmsRegisterModel
import com.cyvadex.stalk.contract2.SmsRegisterView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.RegisterBean
import com.cyvadex.stalk.util.RxUtils
import com.cyvadex.stalk.util.SPULoginUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class RegisterPresenter constructor(model: SmsRegisterModel, rootView: SmsRegisterView) :
    BasePresenter<SmsRegisterModel, SmsRegisterView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()

    }

    fun sendCode(mobile: String) {
        val observable =
            mModel.send(mobile)?.compose(RxUtils.applySchedulers(mRootView))
        observable?.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any?>>(mErrorHandler) {
            override fun onNext(stringBaseResponse: BaseResponse<Any?>) {
                if (stringBaseResponse.isSuccess) {
                    mRootView.showSuccess()
                } else {
                    // A failed send is reported by toast, not through the view, so showSuccess
                    // runs only when isSuccess holds.
                    ToastUtil.toastShortMessage(stringBaseResponse.errorMsg)
                }
            }
        })
    }

    fun register2(mobile: String, password: String, code: String) {
        val observable =
            mModel.register(mobile, password, code)?.compose(RxUtils.applySchedulers(mRootView))
        observable?.subscribe(object : ErrorHandleSubscriber<BaseResponse<RegisterBean?>>(
            mErrorHandler
        ) {
            override fun onNext(stringBaseResponse: BaseResponse<RegisterBean?>) {
                if (stringBaseResponse.isSuccess) {
                    // Login state is saved before showRegister, so it is already stored when the
                    // view reacts. This branch reads result, not data.
                    SPULoginUtil.setLogin(stringBaseResponse.result)
                    mRootView.showRegister(stringBaseResponse.result)
                }

                // The server message is shown whether or not registration succeeded
                ToastUtil.toastShortMessage(stringBaseResponse.errorMsg)
            }
        })
    }
    /**
     * afterTextChanged ignores the edited text and reads the fields it holds, so one instance can
     * watch all three fields and every edit rechecks them together. Being nested rather than
     * inner, it has no access to the presenter.
     */
    class PasswordTextWatcher() : TextWatcher {
        private var oldPassword: EditText? = null
        private var newPassword: EditText? = null
        private var confirmPassword: EditText? = null
        private var submitButton: Button? = null
        fun bindInputs(
            changoldpassword: EditText,
            changenewpassword: EditText,
            changagnewpassword: EditText,
            chang_bt: Button
        ) {
            this.oldPassword = changoldpassword
            this.newPassword = changenewpassword
            this.confirmPassword = changagnewpassword
            this.submitButton = chang_bt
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
         * Until bindInputs is called the button is null, so nothing changes. Length counts any
         * character, spaces included. With old "a", new "  " and confirm "x", the lengths are 1, 2
         * and 1, so the button is enabled at full alpha. Clearing new to "" sets it to 0.4 and
         * disables it.
         */
        override fun afterTextChanged(editable: Editable?) {
            if (oldPassword?.text.toString().length > 0 && newPassword?.text.toString().length > 0 && confirmPassword?.text.toString().length > 0) {
                submitButton?.alpha = 1.0f
                submitButton?.isEnabled = true
            } else {
                submitButton?.alpha = 0.4f
                submitButton?.isEnabled = false
            }
        }
    }
}
