/*
 * Loads privacy or protocols content from the model and shows either one through the same
 * showProtocols call. Both loaders follow one path: fetch a nullable observable and stop if it is
 * null. Otherwise the stream runs through RxUtils.applySchedulers with the view and an
 * ErrorHandleSubscriber on mErrorHandler. A success goes to showProtocols and a failure goes to
 * showMessage.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application

import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.PrivacyModel2
import com.cyvadex.stalk.contract2.ProtocolView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.ProtocolsBean
import com.cyvadex.stalk.util.RxUtils

import io.reactivex.Observable

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import javax.inject.Inject

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager

class WebviewPresenter(model: PrivacyModel2, rootView: ProtocolView) : BasePresenter<PrivacyModel2, ProtocolView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    fun loadPrivacy() {
        // A null observable means no request is made and the view gets no callback.
        val observable: Observable<BaseResponse<ProtocolsBean>>? = mModel.privacy()
        if (observable != null) {
            observable
                    .compose(RxUtils.applySchedulers(mRootView))
                    ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<ProtocolsBean>>(mErrorHandler) {
                        override fun onNext(data: BaseResponse<ProtocolsBean>) {
                            if (data.isSuccess) {
                                mRootView.showProtocols(data.data)
                            } else {
                                // Concatenating with an empty string shows a null message as the
                                // text null instead of passing null on.
                                mRootView.showMessage("" + data.message)
                            }
                        }
                    })
        }
    }

    /**
     * Differs from loadPrivacy only in calling protocols(). The view cannot tell from the callback
     * which of the two contents arrived.
     */
    fun loadProtocols() {
        val observable: Observable<BaseResponse<ProtocolsBean>>? = mModel.protocols()
        if (observable != null) {
            observable
                    .compose(RxUtils.applySchedulers(mRootView))
                    ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<ProtocolsBean>>(mErrorHandler) {
                        override fun onNext(data: BaseResponse<ProtocolsBean>) {
                            if (data.isSuccess) {
                                mRootView.showProtocols(data.data)
                            } else {
                                mRootView.showMessage("" + data.message)
                            }
                        }
                    })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
