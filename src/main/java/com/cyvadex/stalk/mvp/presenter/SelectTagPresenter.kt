/*
 * Loads the group tags through GroupTagModel and hands the result to GroupTagView. The request is
 * composed with RxUtils.applySchedulers bound to mRootView before it is subscribed.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.GroupTagModel
import com.cyvadex.stalk.contract2.GroupTagView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import com.cyvadex.stalk.util.RxUtils
import com.tencent.qcloud.tim.uikit.modules.bean.TagBean
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

class SelectTagPresenter(model: GroupTagModel, rootView: GroupTagView) :
    BasePresenter<GroupTagModel, GroupTagView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * A successful response's data goes to showTags; a failed response shows a message instead.
     * Stream errors reach mErrorHandler.
     */
    fun loadGroupLabels() {
        // groupLabels takes no arguments, so each call issues a new request; the presenter caches
        // nothing between calls.
        val observable = mModel.groupLabels()
            .compose<BaseResponse<ResultListInfo<TagBean>>>(
                RxUtils.applySchedulers<BaseResponse<ResultListInfo<TagBean>>>(
                    mRootView
                )
            )

        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<ResultListInfo<TagBean>>>(mErrorHandler) {
            override fun onNext(stringBaseResponse: BaseResponse<ResultListInfo<TagBean>>) {
                if (stringBaseResponse.isSuccess) {
                    // The whole ResultListInfo goes to showTags, not just its list.
                    mRootView.showTags(stringBaseResponse.data)
                } else {
                    mRootView.showMessage(stringBaseResponse.message)
                }
            }
        })

    }

    /**
     * Only the base teardown runs; the subscription is not stored, so nothing is disposed here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
