/*
 * Sends report data to the server through ReportModel2 and passes each outcome to ReportView.
 * uploadImage and submitReport each get a request from the model, pass it through
 * RxUtils.applySchedulers with the view, and subscribe with an ErrorHandleSubscriber. Stream
 * errors go to the injected RxErrorHandler, while onNext only sorts server replies by isSuccess.
 * The two calls share no state and can run in either order.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.ReportModel2
import com.cyvadex.stalk.contract2.ReportView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.PicBean
import com.cyvadex.stalk.util.RxUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.io.File
import javax.inject.Inject

class ReportPresenter(model: ReportModel2, rootView: ReportView) :
        BasePresenter<ReportModel2, ReportView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager


    fun uploadImage(file: File) {
        // The model may return null here. In that case nothing is subscribed, no request is made
        // and the view gets no callback.
        mModel.imagebase(file)?.compose(RxUtils.applySchedulers(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<PicBean>>(mErrorHandler) {

                    override fun onNext(stringBaseResponse: BaseResponse<PicBean>) {
                        if (stringBaseResponse.isSuccess) {
                            mRootView.showPic(stringBaseResponse.data)
                        } else {
                            // A failed upload shows a toast with errorMsg instead of going through
                            // the view. Joining it to an empty string turns the value into text
                            // even when it is null.
                            ToastUtil.toastShortMessage("" + stringBaseResponse.errorMsg)
                        }
                    }
                })
    }

    fun submitReport(type: String, reported_id: String, report_reason_type: String, report_reason_detail: String, screenshot: String) {
        mModel.reports(type, reported_id, report_reason_type, report_reason_detail, screenshot)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {

                    override fun onNext(stringBaseResponse: BaseResponse<Any>) {
                        if (stringBaseResponse.isSuccess) {
                            mRootView.showReset()
                        } else {
                            // Unlike uploadImage, a failure here reads message rather than
                            // errorMsg and reports it through the view.
                            mRootView.showError(stringBaseResponse.message)
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()

    }


}
