package com.cyvadex.stalk.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.ChangeModel
import com.cyvadex.stalk.contract2.ResetView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.util.RxUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class ChangePasswordPresenter @Inject
constructor(model: ChangeModel, rootView: ResetView) :
    BasePresenter<ChangeModel, ResetView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager
    /*修改密码*/
    fun changePassword(old_password: String, new_password: String, c_password: String) {
        // The three passwords go to change() unchanged, and new and confirm are not compared here.
        // On success onReset runs; a failed response shows errorMsg as a toast.
        mModel.change(old_password, new_password, c_password)?.compose(RxUtils.applySchedulers(mRootView))?.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
            override fun onNext(stringBaseResponse: BaseResponse<Any>) {
                if (stringBaseResponse.isSuccess()) {
                    mRootView.onReset()
                } else {
                    ToastUtil.toastShortMessage(stringBaseResponse.errorMsg)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
