/*
 * Sends a province, city and area to the model's Count request, reports the outcome to a
 * GroupView, and closes the city screens. Both request methods share one chain: the model call,
 * the RxUtils transformer bound to the view, then an ErrorHandleSubscriber whose onError goes to
 * the injected RxErrorHandler. Because of that, only onNext is handled here. The two methods
 * differ only in what a successful response triggers: hiding progress or showing the empty state.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.CountModel3
import com.cyvadex.stalk.contract2.GroupView
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.ui.activity.mine.CityActivity
import com.cyvadex.stalk.mvp.ui.activity.mine.CitySonActivity
import com.cyvadex.stalk.util.RxUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class CityPresenter(model: CountModel3, rootView: GroupView) :
    BasePresenter<CountModel3, GroupView>(model, rootView) {
    /**
     * Filled by injection after construction, like the other lateinit fields, so reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    fun count(province: String, city: String, area: String) {
        // If Count returns null, the safe calls skip both compose and subscribe, so the view gets
        // no callback at all.
        mModel.Count(province, city, area)
            ?.compose(RxUtils.applySchedulers(mRootView))
            ?.subscribe(object :
                ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(stringBaseResponse: BaseResponse<Any>) {
                    // isSuccess picks the branch; on failure the "" prefix turns a null message
                    // into the text null.
                    if (stringBaseResponse.isSuccess) {
                        mRootView.hideProgress()
                    } else {
                        mRootView.showMessage("" + stringBaseResponse.message)
                    }
                }
            })
    }

    /**
     * Same request as count; only the success branch differs, showing the empty state instead of
     * hiding progress.
     */
    fun countAndShowEmpty(province: String, city: String, area: String) {
        mModel.Count(province, city, area)
            ?.compose(RxUtils.applySchedulers(mRootView))
            ?.subscribe(object :
                ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(stringBaseResponse: BaseResponse<Any>) {
                    if (stringBaseResponse.isSuccess) {
                        mRootView.showEmpty()
                    } else {
                        mRootView.showMessage("" + stringBaseResponse.message)
                    }
                }
            })

    }

    /**
     * Asks the static AppManager.getAppManager() instance, not the injected appManager field, to
     * kill CityActivity and CitySonActivity, then has the view finish itself last.
     */
    fun finishCityActivities() {
        AppManager.getAppManager().killActivity(CityActivity::class.java)
        AppManager.getAppManager().killActivity(CitySonActivity::class.java)
        mRootView.finishActivity()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
