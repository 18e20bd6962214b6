/*
 * Runs two independent server calls through CallbackModel and reports their results to MeView2.
 * verifyCode submits a code, and loadProfile fetches the profile. Each request goes through
 * RxUtils.applySchedulers with the view and an ErrorHandleSubscriber, so stream errors reach the
 * injected RxErrorHandler and onNext only branches on isSuccess.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.CallbackModel
import com.cyvadex.stalk.contract2.MeView2
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.MeBean
import com.cyvadex.stalk.mvp.http.entity.RegisterBean
import com.cyvadex.stalk.util.RxUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class SafePresenter(model: CallbackModel, rootView: MeView2) : BasePresenter<CallbackModel, MeView2>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    fun verifyCode(code: String) {
        mModel.callback(code)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<RegisterBean>>(mErrorHandler) {
                    override fun onNext(stringBaseResponse: BaseResponse<RegisterBean>) {
                        if (stringBaseResponse.isSuccess) {
                            // On success the payload is read from result, not data, and passed to
                            // showRegister. Failures show errorMsg.
                            mRootView.showRegister(stringBaseResponse.result)
                        } else {
                            mRootView.showError(stringBaseResponse.errorMsg)
                        }
                    }
                })
    }

    fun loadProfile() {
        mModel.me()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<MeBean>>(mErrorHandler) {
                    override fun onNext(stringBaseResponse: BaseResponse<MeBean>) {
                        if (stringBaseResponse.isSuccess) {
                            // The !! requires a successful reply to carry data. A success without
                            // data throws a NullPointerException from onNext instead of reaching
                            // the view.
                            mRootView.showMe(stringBaseResponse.data!!)
                        } else {
                            // Failures here show message, whereas verifyCode shows errorMsg.
                            mRootView.showError(stringBaseResponse.message)
                        }

                    }
                })
    }


    override fun onDestroy() {
        super.onDestroy()
    }


}
