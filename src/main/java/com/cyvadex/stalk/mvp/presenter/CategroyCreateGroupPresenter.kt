package com.cyvadex.stalk.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.GroupLimitModel
import com.cyvadex.stalk.contract2.GroupLimitView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.GroupLimitBean
import com.cyvadex.stalk.util.RxUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class CategroyCreateGroupPresenter @Inject
constructor(model: GroupLimitModel, rootView: GroupLimitView) :
    BasePresenter<GroupLimitModel, GroupLimitView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    // Fetches the group creation limits.
    fun loadGroupLimit() {
        mModel.groupLimit()
            .compose(RxUtils.applySchedulers(mRootView)).subscribe(object:ErrorHandleSubscriber<BaseResponse<GroupLimitBean>>(mErrorHandler){
                // isSuccess is checked here, so only the data of a successful response is passed on.
                override fun onNext(stringBaseResponse: BaseResponse<GroupLimitBean>) {
                    if (stringBaseResponse.isSuccess) {
                        mRootView.showGroupLimit(stringBaseResponse.data)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
