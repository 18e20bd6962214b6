/*
 * Uploads an image file through the model and gives the returned picture data to the view.
 * imagebase(file) is chained with safe calls, so a null observable skips the upload with no
 * feedback. Otherwise the stream runs through RxUtils.applySchedulers with the view and an
 * ErrorHandleSubscriber tied to mErrorHandler.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application

import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.ImageBaseModel
import com.cyvadex.stalk.contract2.ImageView2
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.PicBean
import com.cyvadex.stalk.util.RxUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

import java.io.File

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import javax.inject.Inject

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager

class SetRemarkStarActivityPresenter(model: ImageBaseModel, rootView: ImageView2) : BasePresenter<ImageBaseModel, ImageView2>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager
    /**
     * The file is handed to the model unchanged; this method does not check it.
     */
    fun uploadImage(file: File) {
        mModel.imagebase(file)
                ?.compose(RxUtils.applySchedulers(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<PicBean>>(mErrorHandler) {

                    override fun onNext(picBeanBaseResponse: BaseResponse<PicBean>) {
                        if (picBeanBaseResponse.isSuccess) {
                            mRootView.showPic(picBeanBaseResponse.data)
                        } else {
                            // Unlike the success path, a failed reply does not go through the
                            // view: it is shown as a short toast, with errorMsg turned into text
                            // by concatenation.
                            ToastUtil.toastShortMessage("" + picBeanBaseResponse.errorMsg)
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
