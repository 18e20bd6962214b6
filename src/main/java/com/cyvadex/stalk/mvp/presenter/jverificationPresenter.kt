/*
 * Drives one-key login. It exchanges a code through the model, loads the profile, logs into the IM
 * SDK, sets a push alias, and offers a dialog that leads to BindActivity. Every failure path in
 * oneKeyLogin and loadProfile, and a failed IM login, calls mRootView.onError after any message,
 * so the view can reset its state for any kind of failure. Successful results go to
 * showRegisterError, showMe or showResult. PhoneDialogHandler turns the dialog's two choices into
 * BindActivity launches.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Activity
import android.app.Application
import cn.jpush.android.api.JPushInterface
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.application.BaseApplication
import com.cyvadex.stalk.contract2.MeModel2
import com.cyvadex.stalk.contract2.RegisterErrorView
import com.cyvadex.stalk.mvp.listener.TwoStepCallback
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.MeBean
import com.cyvadex.stalk.mvp.http.entity.RegisterBean
import com.cyvadex.stalk.mvp.ui.activity.login.BindActivity
import com.cyvadex.stalk.util.AlertDialogUtils
import com.cyvadex.stalk.util.AppUtil
import com.cyvadex.stalk.util.RxUtils
import com.cyvadex.stalk.util.SPULoginUtil
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class jverificationPresenter: BasePresenter<MeModel2, RegisterErrorView> {

    @Inject
    internal lateinit var mErrorHandler: RxErrorHandler
    @Inject
    internal lateinit var application: Application
    @Inject
    internal lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    @Inject
    internal lateinit var mAppManager: com.jess.arms.integration.AppManager

    /**
     * Keeps the activity for as long as the dialog holds this handler; onFirst passes "0" and
     * onSecond passes "1" to BindActivity.start.
     */
    class PhoneDialogHandler(private val activity: Activity): TwoStepCallback {

        override fun onFirst() {
            BindActivity.start(activity, "0")
        }

        override fun onSecond() {
            BindActivity.start(activity, "1")
        }
    }

    fun showPhoneDialog(activity:Activity?) {
        // Shows nothing when the activity is null, destroyed or finishing, so no dialog is
        // attached to a window that is going away.
        if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
            AlertDialogUtils.getInstance().isPhoneDialog(activity, PhoneDialogHandler(activity))
        }
    }

    fun imLogin(activity: Activity?, userSig:String?) {
        AppUtil.imLogin(object: IUIKitCallBack {
            // Shows a fixed message and then signals onError; the module, code and errMsg values
            // are not used.
            override fun onError(module: String, code: Int, errMsg: String) {
                mRootView.showMessage("IM登录失败，聊天功能不可用")
                mRootView.onError()
            }
            override fun onSuccess(data: Any?) {
                mRootView.showResult(data)
            }
        })

    }

    fun oneKeyLogin(code:String) {
        mModel.onekeylogin(code)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object:ErrorHandleSubscriber<BaseResponse<RegisterBean>>(mErrorHandler){

                    // Calls super first so the RxErrorHandler still handles the throwable, then
                    // tells the view to reset.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.onError()
                    }
                    override fun onNext(stringBaseResponse: BaseResponse<RegisterBean>) {
                        if(stringBaseResponse.isSuccess) {
                            // A successful exchange goes to showRegisterError with the response's
                            // result field.
                            mRootView.showRegisterError(stringBaseResponse.result)
                        }else{
                            // A failure reported by the server shows its errorMsg and also
                            // triggers onError, like a transport error does.
                            mRootView.showMessage(stringBaseResponse.errorMsg)
                            mRootView.onError()
                        }
                    }
                })
    }


    fun loadProfile() {
        mModel.me()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<MeBean>>(mErrorHandler) {
                    // Same pattern as in oneKeyLogin: the error handler runs first, then the
                    // view's onError.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.onError()
                    }
                    override fun onNext(stringBaseResponse: BaseResponse<MeBean>) {
                        if (stringBaseResponse.isSuccess) {
                            mRootView.showMe(stringBaseResponse.data)
                        } else {
                            mRootView.showMessage(stringBaseResponse.message)
                            mRootView.onError()
                        }
                    }
                })
    }

    fun setJPushAlias(){
        //设置别名
        var alias = SPULoginUtil.getUid()
        // Skipped when no uid is stored; otherwise the alias is set with sequence 0, the same way
        // as in the other login presenter.
        if (alias.isNotEmpty()) {
            //调用JPush API设置Alias
            JPushInterface.setAlias(BaseApplication.getAppContext(), 0, alias)
        }
    }

    @Inject
    constructor(model: MeModel2, rootView: RegisterErrorView) : super(model, rootView)

    /**
     * Only delegates to the base class teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
