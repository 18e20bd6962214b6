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
                // isSuccess is not checked here, so the data of every response is passed on,
                // including a failed one.
                override fun onNext(stringBaseResponse: BaseResponse<GroupLimitBean>) {
                    mRootView.showGroupLimit(stringBaseResponse.data)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
