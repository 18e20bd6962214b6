/*
 * Drives the square screen with three independent requests: a display setting and two paged group
 * lists, hot and recommended, each looked up by position. Each request is built by the model,
 * passed through RxUtils.applySchedulers with the view and consumed by an ErrorHandleSubscriber on
 * mErrorHandler. Each success handler checks that data is non-null before touching the view, and
 * each failure shows the reply's message.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application

import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract.SquareService
import com.cyvadex.stalk.contract.SquareView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.http.entity.GroupsBean
import com.cyvadex.stalk.mvp.http.entity.SquareBean
import com.cyvadex.stalk.mvp.model.entity.ResultListInfo
import com.cyvadex.stalk.util.RxUtils

import io.reactivex.Observable

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import javax.inject.Inject

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager

class SquarePresenter(model: SquareService, rootView: SquareView) : BasePresenter<SquareService, SquareView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager
    /**
     * Sends is_display as given. A successful reply with null data reaches neither showSquare nor
     * showMessage, so the view gets no callback.
     */
    fun setDisplay(is_display: String) {
        val observable: Observable<BaseResponse<SquareBean>> = mModel.isdisplay(is_display)
                .compose(RxUtils.applySchedulers(mRootView))
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<SquareBean>>(mErrorHandler) {
            override fun onNext(stringBaseResponse: BaseResponse<SquareBean>) {
                if (stringBaseResponse.isSuccess) {
                    if (stringBaseResponse.data != null) {
                        mRootView.showSquare(stringBaseResponse.data)
                    }
                } else {
                    mRootView.showMessage(stringBaseResponse.message)
                }
            }
        })
    }

    /**
     * Latitude, longitude and page are passed to the model as strings, without parsing or range
     * checks. Only data.list reaches showHots; the ResultListInfo wrapper itself is not passed on.
     */
    fun loadHots(latitude: String, longitude: String, page: String) {
        val observable: Observable<BaseResponse<ResultListInfo<GroupsBean>>> = mModel.hots(latitude, longitude, page)
                .compose(RxUtils.applySchedulers(mRootView))
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<ResultListInfo<GroupsBean>>>(mErrorHandler) {
            override fun onNext(groupsBeanBaseResponse: BaseResponse<ResultListInfo<GroupsBean>>) {
                if (groupsBeanBaseResponse.isSuccess) {
                    if (groupsBeanBaseResponse.data != null) {
                        // data.list is handed over as is, and a null list is not filtered out
                        // here.
                        mRootView.showHots(groupsBeanBaseResponse.data.list)
                    }
                } else {
                    mRootView.showMessage(groupsBeanBaseResponse.message)
                }
            }
        })
    }

    /**
     * Follows the same flow as loadHots, but the model's recommends call feeds showRecommends. The
     * two are separate requests with separate callbacks.
     */
    fun loadRecommends(latitude: String, longitude: String, page: String) {
        val observable: Observable<BaseResponse<ResultListInfo<GroupsBean>>> = mModel.recommends(latitude, longitude, page)
                .compose(RxUtils.applySchedulers(mRootView))
        observable.subscribe(object : ErrorHandleSubscriber<BaseResponse<ResultListInfo<GroupsBean>>>(mErrorHandler) {
            override fun onNext(groupsBeanBaseResponse: BaseResponse<ResultListInfo<GroupsBean>>) {
                if (groupsBeanBaseResponse.isSuccess) {
                    if (groupsBeanBaseResponse.data != null) {
                        mRootView.showRecommends(groupsBeanBaseResponse.data.list)
                    }
                } else {
                    mRootView.showMessage(groupsBeanBaseResponse.message)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
