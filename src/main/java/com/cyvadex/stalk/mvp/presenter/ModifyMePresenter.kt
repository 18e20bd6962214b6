/*
 * Sends the user's profile edits to the server through IntroModel and tells LoadingView which
 * change went through. Both methods follow one path. The model's observable gets
 * RxUtils.applySchedulers with the view, and an ErrorHandleSubscriber hands thrown errors to
 * mErrorHandler. Otherwise it checks isSuccess, calling the view's matching callback on success or
 * showing errorMsg as a short toast.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.cyvadex.stalk.contract2.IntroModel
import com.cyvadex.stalk.contract2.LoadingView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.util.RxUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class ModifyMePresenter @Inject
constructor(model: IntroModel, rootView: LoadingView)
    : BasePresenter<IntroModel, LoadingView>(model, rootView) {
    @Inject
    internal lateinit var mErrorHandler: RxErrorHandler
    @Inject
    internal lateinit var application: Application
    @Inject
    internal lateinit var imageLoader: ImageLoader
    @Inject
    internal lateinit var appManager: AppManager
    // Only a successful response reaches the view, through onIntroModified. A failed response
    // shows a toast and leaves the view uncalled, so the screen must not wait on a callback in
    // that case.
    fun updateIntro(intro:String){
        mModel.intro(intro)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(stringBaseResponse: BaseResponse<Any>) {
                    if (stringBaseResponse.isSuccess) {
                        mRootView.onIntroModified()
                    } else {
                        // The empty-string prefix makes a null errorMsg show as the text null
                        // instead of failing.
                        ToastUtil.toastShortMessage("" + stringBaseResponse.errorMsg)
                    }
                }

            })
    }


    // Same pattern as updateIntro: the view hears back only through onProfileModified on success.
    fun editProfile(avatar: String, realname: String, gender: String) {
        mModel.edit(avatar,realname,gender)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(stringBaseResponse: BaseResponse<Any>) {
                    if (stringBaseResponse.isSuccess) {
                        mRootView.onProfileModified()
                    } else {
                        ToastUtil.toastShortMessage("" + stringBaseResponse.errorMsg)
                    }
                }

            })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
