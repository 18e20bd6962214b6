/*
 * Backs a forgot-password screen. Each request method runs one LoginModel2 call through
 * RxUtils.applySchedulers tied to the view, then reads the BaseResponse success flag: on success
 * it passes the payload to a LoginView method, otherwise it shows the error text as a toast or
 * through showResult. Stream errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber. The presenter also starts the IM login and sets the push alias from the
 * uid held by SPULoginUtil. A nested TextWatcher enables a submit button only while three password
 * fields all hold text.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText

import cn.jpush.android.api.JPushInterface

import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.application.BaseApplication
import com.cyvadex.stalk.contract2.LoginModel2
import com.cyvadex.stalk.contract2.LoginView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.MeBean
import com.cyvadex.stalk.mvp.http.entity.RegisterBean
import com.cyvadex.stalk.util.AppUtil
import com.cyvadex.stalk.util.RxUtils
import com.cyvadex.stalk.util.SPULoginUtil
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager

import javax.inject.Inject

/**
 * 忘记密码翻译主要是还是使用contract中定义的 接口规范去主逻辑处理网络请求，并且回调ui层面的页面刷新操作。
 */
class ForgetPresenter @Inject
/**
 * BasePresenter stores the model and view and exposes them as mModel and mRootView, which every
 * request below uses.
 */
constructor(model: LoginModel2, rootView: LoginView) : BasePresenter<LoginModel2, LoginView>(model, rootView) {
    // These fields are filled by field injection after construction, so reading them in the
    // constructor would throw UninitializedPropertyAccessException; every ErrorHandleSubscriber
    // below is built with mErrorHandler.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager


    /**
     *  忘记密码页面点击获取验证码，然后回调ui层的方法
     */
    fun sendCode(mobile:String) {
        // If send returns null, the safe calls skip the subscription, so no request is made and
        // the view is not told.
        mModel.send(mobile)
                ?.compose(RxUtils.applySchedulers(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any?>>(mErrorHandler) {
                    override fun onNext(stringBaseResponse: BaseResponse<Any?>) {
                        // On success the view only gets reset(); on failure errorMsg is shown as a
                        // toast and the view is not called.
                        if (stringBaseResponse.isSuccess){
                            mRootView.reset()
                        }else {
                            ToastUtil.toastShortMessage(stringBaseResponse.errorMsg)
                        }

                    }
                })
    }

    /**
     *  忘记密码页面点击登录，流程基本一致
     */
    fun login2(mobile:String, password:String){
         mModel.login(mobile,password)
                .compose(RxUtils.applySchedulers(mRootView)).subscribe(object : ErrorHandleSubscriber<BaseResponse<RegisterBean>>(mErrorHandler) {
                    override fun onNext(stringBaseResponse: BaseResponse<RegisterBean>) {
                        if (stringBaseResponse.isSuccess){
                            // The login result is stored before the view is told, so code run
                            // inside showRegister can already read it from SPULoginUtil.
                            SPULoginUtil.setLogin(stringBaseResponse.result)
                            mRootView.showRegister(stringBaseResponse.result)
                        }else{
                            // Unlike sendCode, a failed login goes to the view's showResult
                            // instead of a toast.
                            mRootView.showResult(stringBaseResponse.errorMsg)
                        }

                    }
                })
    }

    /**
     *  忘记密码修改密码
     */
    fun resetPassword(mobile:String, password:String, code:String){
        // forget takes the code before the password, while this method takes the password before
        // the code.
        mModel.forget(mobile,code,password)
                ?.compose(RxUtils.applySchedulers(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<RegisterBean>>(mErrorHandler) {
                    override fun onNext(stringBaseResponse: BaseResponse<RegisterBean>) {
                        if (stringBaseResponse.isSuccess){
                            // On success the reset result goes to showOneKeyLogin, which lets the
                            // view continue straight into a login.
                            mRootView.showOneKeyLogin(stringBaseResponse.result)
                        }else {
                            ToastUtil.toastShortMessage(stringBaseResponse.errorMsg)
                        }

                    }
                })
    }


    //腾讯IM登陆
    fun loginIm(value:String?){
        // The result comes back through the callback; on failure the module, code and desc are
        // dropped and a fixed message goes to showResult, while on success data goes to
        // showImLogin unchanged.
        AppUtil.imLogin(object : IUIKitCallBack {
            override fun onError(module: String, errCode: Int, desc: String) {
                mRootView.showResult("IM登录失败，聊天功能不可用")
            }

            override fun onSuccess(data: Any?) {
                mRootView.showImLogin(data)
            }
        })
    }

    fun fetchMe(){
        // This response is read through data and message rather than the result and errorMsg
        // fields used by the other handlers.
        mModel.me()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<MeBean>>(mErrorHandler) {
                    override fun onNext(stringBaseResponse: BaseResponse<MeBean>) {
                        if (stringBaseResponse.isSuccess){
                            mRootView.showMe(stringBaseResponse.data)
                        }else {
                            mRootView.showResult(stringBaseResponse.message)
                        }
                    }

                })

    }

    fun setPushAlias(){
        // The alias is registered only when a uid is stored; 0 is the sequence number passed with
        // the request.
        var alias = SPULoginUtil.getUid()
        if (alias.isNotEmpty()){
            // 建议用当前用户的uid最为别名设置
            JPushInterface.setAlias(BaseApplication.getContext(), 0, alias)
        }
    }


    // Only delegates, so teardown is whatever BasePresenter does.
    override fun onDestroy() {
        super.onDestroy()
    }


    // Nested without access to the presenter. To track all three fields, one instance must be
    // bound and also added as the watcher of each field, so an edit to any of them checks all
    // three again.
    class PasswordTextWatcher : TextWatcher {
        private var oldPasswordEdit: EditText? = null
        private var newPasswordEdit: EditText? = null
        private var confirmPasswordEdit: EditText? = null
        private var submitButton: Button? = null
        /**
         * Must be called before any watched text changes. The watcher then keeps references to
         * these views for as long as it lives.
         */
        fun bindViews(changoldpassword: EditText, changenewpassword: EditText, changagnewpassword: EditText, chang_bt: Button) {
            this.oldPasswordEdit = changoldpassword
            this.newPasswordEdit = changenewpassword
            this.confirmPasswordEdit = changagnewpassword
            this.submitButton = chang_bt
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * Any character, including a space, counts as content. For example, old "abc", new "x" and
         * confirm "" leaves the button disabled at alpha 0.4, and typing one character into
         * confirm enables it at full alpha.
         */
        override fun afterTextChanged(s: Editable?) {
            val old: String = oldPasswordEdit?.getText().toString()
            val new: String = newPasswordEdit?.getText().toString()
            val confirm: String = confirmPasswordEdit?.getText().toString()
            if (old.length > 0 && new.length > 0 && confirm.length > 0) {
                submitButton?.alpha = 1f
                submitButton?.isEnabled = true
            } else {
                submitButton?.alpha = 0.4f
                submitButton?.isEnabled = false
            }
        }
    }
}
