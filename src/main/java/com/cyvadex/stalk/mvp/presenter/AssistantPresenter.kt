package com.cyvadex.stalk.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.AssmessageModel
import com.cyvadex.stalk.contract2.AssmessageView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.AssmessageBean
import com.cyvadex.stalk.util.RxUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Loads assistant messages page by page. The page is sent as a string, unchanged.
 */
class AssistantPresenter @Inject
constructor(model: AssmessageModel, rootView: AssmessageView) :
    BasePresenter<AssmessageModel, AssmessageView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun loadMessages(page: String) {
        mModel.assmessage(page)?.compose(RxUtils.applySchedulers(mRootView))
            ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<AssmessageBean>>(mErrorHandler) {
                // isSuccess decides between showing the data and showing the server message.
                // Transport errors go to mErrorHandler instead.
                override fun onNext(stringBaseResponse: BaseResponse<AssmessageBean>) {
                    if (stringBaseResponse.isSuccess()) {
                        mRootView.showAssmessage(stringBaseResponse.data)
                    } else {
                        mRootView.showError(stringBaseResponse.message)
                    }
                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
