/*
 * Holds only the injected error handler, application, image loader and app manager for its plain
 * model and marker view. It issues no requests of its own, and onDestroy adds nothing to the base
 * cleanup.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.PlainModel
import com.cyvadex.stalk.contract2.MarkerView
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class PrivacyPresenter constructor(model: PlainModel, rootView: MarkerView) :
    BasePresenter<PlainModel, MarkerView>(model, rootView) {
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
