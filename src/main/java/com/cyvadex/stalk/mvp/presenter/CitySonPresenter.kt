/*
 * Runs the same province, city and area Count request as the other city presenters, but against a
 * StatisticsModel and an ErrorView. A successful response switches the view to its empty state and
 * a failed one shows the server message. Errors thrown by the request go to the injected
 * RxErrorHandler through ErrorHandleSubscriber. finishCitySonActivities tears down both city
 * screens before finishing the view's own activity.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.ErrorView
import com.cyvadex.stalk.contract2.StatisticsModel
import com.cyvadex.stalk.mvp.http.BaseResponse
import com.cyvadex.stalk.mvp.ui.activity.mine.CityActivity
import com.cyvadex.stalk.mvp.ui.activity.mine.CitySonActivity
import com.cyvadex.stalk.util.RxUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class CitySonPresenter(model: StatisticsModel, rootView: ErrorView) :
    BasePresenter<StatisticsModel, ErrorView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    fun count(province: String, city: String, area: String) {
        // A null result from Count stops the chain at the safe calls, so neither callback reaches
        // the view.
        mModel.Count(province, city, area)
            ?.compose(RxUtils.applySchedulers(mRootView))
            ?.subscribe(object :
                ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(stringBaseResponse: BaseResponse<Any>) {
                    if (stringBaseResponse.isSuccess) {
                        mRootView.showEmptyState()
                    } else {
                        mRootView.showMessage("" + stringBaseResponse.message)
                    }
                }
            })
    }

    /**
     * Kills CityActivity and CitySonActivity through AppManager.getAppManager() rather than the
     * injected field, then finishes the current activity.
     */
    fun finishCitySonActivities() {
        AppManager.getAppManager().killActivity(CityActivity::class.java)
        AppManager.getAppManager().killActivity(CitySonActivity::class.java)
        mRootView.finishActivity()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
