/*
 * Loads the group label list from GroupTagListModel and hands the whole ResultListInfo of TagBean
 * to a TagListView. The request runs through the RxUtils transformer bound to the view and then an
 * ErrorHandleSubscriber. Errors therefore go to the injected RxErrorHandler, while onNext handles
 * only the response and picks between tags and a message.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.GroupTagListModel
import com.cyvadex.stalk.contract2.TagListView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import com.cyvadex.stalk.util.RxUtils
import com.tencent.qcloud.tim.uikit.modules.bean.TagBean
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class CreateGroupSelectionCategoryPresenter (model: GroupTagListModel, rootView: TagListView) :
    BasePresenter<GroupTagListModel, TagListView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    fun loadLabels() {
        // Plain dot calls treat groupLabels as never null, unlike the safe-call chains in the
        // other presenters.
        mModel.groupLabels()
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponse<ResultListInfo<TagBean>>>(mErrorHandler) {
                override fun onNext(stringBaseResponse: BaseResponse<ResultListInfo<TagBean>>) {
                    if (stringBaseResponse.isSuccess) {
                        // The wrapper itself is passed, not its list, so the view unwraps
                        // ResultListInfo; a failed response shows the message instead.
                        mRootView.showTags(stringBaseResponse.data)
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
