/*
 * Loads recommended groups for a location and page and hands them to the view.
 * loadRecommendedGroups asks GroupRecommendModel for an Observable and applies
 * RxUtils.applySchedulers tied to the root view. It subscribes with an ErrorHandleSubscriber, so
 * stream errors go to the injected RxErrorHandler. Successful responses reach showGroups, and
 * failed ones become a short toast.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.GroupRecommendModel
import com.cyvadex.stalk.contract2.GroupRecommendView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import com.cyvadex.stalk.util.RxUtils
import com.tencent.qcloud.tim.uikit.modules.bean.GroupData
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import javax.inject.Inject

class AddGroupPresenter @Inject constructor(model: GroupRecommendModel, rootView: GroupRecommendView) :
        BasePresenter<GroupRecommendModel, GroupRecommendView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * If the model returns null, the safe calls skip composing and subscribing, so no request runs
     * and the view gets no update.
     */
    public fun loadRecommendedGroups(latitude: String, longitude: String, page: Int, pageSize: Int) {
        val groupsRecommends = mModel.groupsRecommends(latitude, longitude, page, pageSize)
        groupsRecommends
                ?.compose(RxUtils.applySchedulers(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<ResultListInfo<GroupData>>>(mErrorHandler) {

                    override fun onNext(stringBaseResponse: BaseResponse<ResultListInfo<GroupData>>) {
                        // isSuccess picks the path; errorMsg is put into a string template, so a
                        // null message would show as the text null.
                        if (stringBaseResponse.isSuccess) {
                            mRootView.showGroups(stringBaseResponse.data)
                        } else {
                            ToastUtil.toastShortMessage("${stringBaseResponse.errorMsg}")
                        }
                    }
                })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
