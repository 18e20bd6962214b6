/*
 * Uploads an image file and saves profile fields, reporting each outcome to the view. uploadImage
 * and editProfile each build one model request and compose it with RxUtils.applySchedulers for the
 * view. Each subscribes with an ErrorHandleSubscriber, so stream errors go to mErrorHandler while
 * onNext branches on isSuccess. Nothing here links the two calls.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.ImageEditModel
import com.cyvadex.stalk.contract2.PicView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.PicBean
import com.cyvadex.stalk.util.RxUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.io.File
import javax.inject.Inject

class PicPresenter constructor(model: ImageEditModel, rootView: PicView) :
    BasePresenter<ImageEditModel, PicView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()

    }
    fun uploadImage(file: File) {
        val observable =
            mModel.imagebase(file)?.compose(RxUtils.applySchedulers(mRootView))

        observable?.subscribe (object :
            ErrorHandleSubscriber<BaseResponse<PicBean>>(mErrorHandler) {
            override fun onNext(stringBaseResponse: BaseResponse<PicBean>) {
                if (stringBaseResponse.isSuccess) {
                    mRootView.showPic(stringBaseResponse.data)
                } else {
                    // Prefixing an empty string keeps the text non-null, so a null message shows
                    // as the word null.
                    mRootView.showMessage("" + stringBaseResponse.message)
                }
            }

        })
    }

    fun editProfile(
        avatar: String,
        realname: String,
        gender: String
    ) {
        val observable =
            mModel.edit(avatar, realname, gender).compose(RxUtils.applySchedulers(mRootView))
        observable.subscribe(object :
            ErrorHandleSubscriber<BaseResponse<Any?>>(mErrorHandler) {
            // On success the view gets showPicDone first and then a fixed confirmation text. A
            // failure shows errorMsg, whereas uploadImage shows message.
            override fun onNext(stringBaseResponse: BaseResponse<Any?>) {
                if (stringBaseResponse.isSuccess) {
                    mRootView.showPicDone()
                    mRootView.showMessage("头像已上传")
                } else {
                    mRootView.showMessage(stringBaseResponse.errorMsg)

                }

            }
        })
    }
}
