/*
 * Fetches the current user's profile through the model and hands it to the view. getMeInfo
 * subscribes to the model's me() stream, composed with RxUtils.applySchedulers bound to the view.
 * A successful response goes to showMe and any other response goes to showMessage, while stream
 * errors go to the injected RxErrorHandler.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.MeModel
import com.cyvadex.stalk.contract2.MeView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.MeBean
import com.cyvadex.stalk.util.RxUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class PersonalPresenter constructor(model: MeModel, rootView: MeView) :
    BasePresenter<MeModel, MeView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager:  AppManager

    override fun onDestroy() {
        super.onDestroy()

    }

    fun getMeInfo() {
        val observable =
            mModel.me().compose(RxUtils.applySchedulers(mRootView))
        observable.subscribe(object :
            ErrorHandleSubscriber<BaseResponse<MeBean?>>(mErrorHandler) {
            override fun onNext(stringBaseResponse: BaseResponse<MeBean?>) {
                if (stringBaseResponse.isSuccess) {
                    // The !! requires every successful response to carry data, so a success with
                    // null data throws here instead of reaching the view.
                    mRootView.showMe(stringBaseResponse.data!!)
                } else {
                    mRootView.showMessage(stringBaseResponse.message)
                }
            }
        })
    }

}
