/*
 * Fetches help content from HelpModel and hands the HelpBean payload to a HelpView. The request
 * passes through RxUtils.applySchedulers bound to the view and is consumed by an
 * ErrorHandleSubscriber, so errors go to the injected RxErrorHandler. Unlike the presenters that
 * report through their view, this one shows a failed response with ToastUtil directly.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.HelpModel
import com.cyvadex.stalk.contract2.HelpView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.HelpBean
import com.cyvadex.stalk.util.RxUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class CommonProblemPresenter(model: HelpModel, rootView: HelpView) :
    BasePresenter<HelpModel, HelpView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    fun loadHelp() {
        mModel.help()
            ?.compose(RxUtils.applySchedulers(mRootView))
            ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<HelpBean>>(mErrorHandler) {
                override fun onNext(stringBaseResponse: BaseResponse<HelpBean>) {
                    if (stringBaseResponse.isSuccess) {
                        // Only a successful response reaches the view; on failure the view is not
                        // called and the message goes to a short toast instead.
                        mRootView.showHelp(stringBaseResponse.data)
                    } else {
                        ToastUtil.toastShortMessage("" + stringBaseResponse.message)
                    }
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
