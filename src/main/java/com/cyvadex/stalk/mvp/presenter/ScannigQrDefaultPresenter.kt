/*
 * Pairs SettingsModel with SplashView but adds no requests of its own. It only holds the injected
 * helpers and leaves teardown to BasePresenter.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.SettingsModel
import com.cyvadex.stalk.contract2.SplashView
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class ScannigQrDefaultPresenter
/**
 * The annotated constructor lets the injector build this presenter directly from the model and
 * view it is given.
 */
@Inject
constructor(model: SettingsModel, rootView: SplashView) : BasePresenter<SettingsModel, SplashView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }


}
