/*
 * Fetches one page of recommended users and passes it to the view. loadRecommendedUsers takes the
 * Observable from UserRecommendModel.userRecommands and applies the root-view schedulers from
 * RxUtils. It subscribes with an ErrorHandleSubscriber that reports stream errors to the injected
 * RxErrorHandler, while server-side failures are shown as toasts.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.UserRecommendModel
import com.cyvadex.stalk.contract2.UserRecommendView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import com.cyvadex.stalk.util.RxUtils
import com.tencent.qcloud.tim.uikit.modules.bean.UserData
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import javax.inject.Inject

class AddUserPresenter @Inject constructor(model: UserRecommendModel, rootView: UserRecommendView) :
        BasePresenter<UserRecommendModel, UserRecommendView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * page and pageSize go to the model unchanged; if it returns null, the safe calls skip
     * composing and subscribing, so no request runs.
     */
    public fun loadRecommendedUsers(page: Int, pageSize: Int) {
        val groupsRecommends = mModel.userRecommands(page, pageSize)
        groupsRecommends
                ?.compose(RxUtils.applySchedulers(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<ResultListInfo<UserData>>>(mErrorHandler) {

                    override fun onNext(stringBaseResponse: BaseResponse<ResultListInfo<UserData>>) {
                        // Only a successful response reaches showUsers, with its data as is;
                        // otherwise errorMsg is shown as a short toast and the view is left
                        // unchanged.
                        if (stringBaseResponse.isSuccess) {
                            mRootView.showUsers(stringBaseResponse.data)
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
