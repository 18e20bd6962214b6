/*
 * Sends a logout request through the model and reports the outcome to the settings view. The
 * request runs only when logout() returns an observable. That observable passes through
 * RxUtils.applySchedulers with the view and is consumed by an ErrorHandleSubscriber. Transport
 * errors therefore reach mErrorHandler, while server replies land in onNext.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application

import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.LogoutModel
import com.cyvadex.stalk.contract2.MiscView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.util.RxUtils

import io.reactivex.Observable

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import javax.inject.Inject

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager

class SetPresenter(model: LogoutModel, rootView: MiscView) : BasePresenter<LogoutModel, MiscView>(model, rootView) {
    /**
     * This must be injected before logout is called, because the subscriber is built with it.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    fun logout() {
        // The model may return null here, and in that case no request is made and the view gets no
        // callback.
        val observable: Observable<BaseResponse<Any>>? = mModel.logout()
        if (observable != null) {
            observable
                    .compose(RxUtils.applySchedulers(mRootView))
                    ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                        override fun onNext(data: BaseResponse<Any>) {
                            // A successful logout calls logoutSuccess. A failure shows errorMsg, and
                            // "" + null yields the text "null".
                            if (data.isSuccess) {
                                mRootView.logoutSuccess()
                            } else {
                                mRootView.showMessage("" + data.errorMsg)
                            }
                        }
                    })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
