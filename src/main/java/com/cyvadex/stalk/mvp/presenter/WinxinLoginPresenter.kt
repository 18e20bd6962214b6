/*
 * Carries the login steps that follow an authorization code. It exchanges the code through the
 * model, logs into the IM SDK, loads the user's profile and registers a push alias from the stored
 * uid. Each network result goes to its own view method on success, or to showMessage on failure.
 * Transport errors are handed to the injected RxErrorHandler. clearLoginInfo wipes the stored
 * login data.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Activity
import android.app.Application
import cn.jpush.android.api.JPushInterface
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.application.BaseApplication
import com.cyvadex.stalk.contract2.CallbackSecondModel
import com.cyvadex.stalk.contract2.UserView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.MeBean
import com.cyvadex.stalk.mvp.http.entity.RegisterBean
import com.cyvadex.stalk.util.AppUtil
import com.cyvadex.stalk.util.RxUtils
import com.cyvadex.stalk.util.SPULoginUtil
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class WinxinLoginPresenter : BasePresenter<CallbackSecondModel, UserView> {

    @Inject
    internal lateinit var mErrorHandler: RxErrorHandler
    @Inject
    internal lateinit var application: Application
    @Inject
    internal lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    @Inject
    internal lateinit var mAppManager: com.jess.arms.integration.AppManager

    fun imLogin(context: Activity, userSig:String) {
        // On failure the view only gets a fixed message; the error code and description are
        // dropped. On success the SDK's data goes to showResult.
        AppUtil.imLogin(object:IUIKitCallBack {
            override fun onError(module: String, code: Int, desc: String) {
                mRootView.showMessage("IM登录失败，聊天功能不可用")
            }
            override fun onSuccess(data: Any?) {
                mRootView.showResult(data)
            }
        })
    }

    fun requestCallback(code:String) {
        mModel.callback(code)
                .subscribe(object:ErrorHandleSubscriber<BaseResponse<RegisterBean>>(mErrorHandler){
                    override fun onNext(stringBaseResponse: BaseResponse<RegisterBean>) {
                        if(stringBaseResponse.isSuccess) {
                            mRootView.showRegister(stringBaseResponse.result)
                        }else{
                            mRootView.showMessage(stringBaseResponse.errorMsg)
                        }
                    }
                })
    }

    @Inject
    constructor(model: CallbackSecondModel, rootView: UserView) : super(model, rootView)

    fun exitApp() {
        mAppManager.appExit()
    }

    fun clearLoginInfo() {
        SPULoginUtil.cleanAll()
    }

    fun loadProfile() {
        // applySchedulers ties this request to the view's threading and lifecycle handling in
        // RxUtils.
        mModel.me()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<MeBean>>(mErrorHandler) {
                    override fun onNext(stringBaseResponse: BaseResponse<MeBean>) {

                        if (stringBaseResponse.isSuccess) {
                            mRootView.showMe(stringBaseResponse.data)
                        } else {
                            mRootView.showMessage(stringBaseResponse.message)
                        }
                    }
                })
    }

    /**
     * Uses the uid saved by SPULoginUtil, so call it only after login data has been stored.
     */
    fun setJPushAlias(){
        //设置别名
        var alias = SPULoginUtil.getUid()
        // An empty uid skips the call, so no alias is set for a user who is not logged in; 0 is
        // passed as the sequence argument.
        if (alias.isNotEmpty()) {
            //调用JPush API设置Alias
            JPushInterface.setAlias(BaseApplication.getAppContext(), 0, alias)
        }
    }
    /**
     * Only delegates to the base class; nothing of this presenter's own needs releasing.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
