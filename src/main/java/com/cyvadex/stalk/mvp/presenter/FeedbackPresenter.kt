/*
 * Sends feedback text through FeedbackModel2 and reports the outcome to a ThemeView. A successful
 * response calls refreshTheme, and a failed one passes the server message to showError. Stream
 * errors go to mErrorHandler through ErrorHandleSubscriber.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.FeedbackModel2
import com.cyvadex.stalk.contract2.ThemeView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.util.RxUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class FeedbackPresenter @Inject
constructor(model: FeedbackModel2, rootView: ThemeView) :
    BasePresenter<FeedbackModel2, ThemeView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun submitFeedback(content: String) {
        // If feedback returns a null observable, no request is made and the view is never told.
        val observable = mModel.feedback(content)?.compose(RxUtils.applySchedulers(mRootView))

        observable?.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
            override fun onNext(stringBaseResponse: BaseResponse<Any>) {
                if (stringBaseResponse.isSuccess) {
                    mRootView.refreshTheme()
                } else {
                    // String concatenation turns a null message into the text "null" instead of
                    // failing.
                    mRootView.showError("" + stringBaseResponse.message)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
