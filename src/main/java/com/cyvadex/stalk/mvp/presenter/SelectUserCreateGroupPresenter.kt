/*
 * Asks the model for a group id of a given type and hands the result to the view. The
 * groupId(type) stream is composed through RxUtils.applySchedulers with the view, then subscribed
 * with an ErrorHandleSubscriber tied to mErrorHandler. A reply flagged as success goes to
 * showGroupId with its data passed as is, and any other reply goes to showMessage. Stream errors
 * go to the error handler instead of onNext.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application

import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.GroupIdModel
import com.cyvadex.stalk.contract2.GroupIdView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.GroupIdBean
import com.cyvadex.stalk.util.RxUtils

import io.reactivex.Observable

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import javax.inject.Inject

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager

class SelectUserCreateGroupPresenter(model: GroupIdModel, rootView: GroupIdView) : BasePresenter<GroupIdModel, GroupIdView>(model, rootView) {
    /**
     * This field is injected, so it must be set before requestGroupId runs; reading a lateinit
     * field earlier throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    fun requestGroupId(type: String) {
        val observable: Observable<BaseResponse<GroupIdBean>> = mModel.groupId(type)
                .compose(RxUtils.applySchedulers(mRootView))
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<GroupIdBean>>(mErrorHandler) {
            override fun onNext(stringBaseResponse: BaseResponse<GroupIdBean>) {
                if (stringBaseResponse.isSuccess) {
                    mRootView.showGroupId(stringBaseResponse.data)
                } else {
                    mRootView.showMessage(stringBaseResponse.message)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
