/*
 * Presenter binding GenericModel to PlainView that issues no requests; it only receives the
 * injected error handler, application, image loader and app manager, and onDestroy adds nothing to
 * BasePresenter's teardown.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.GenericModel
import com.cyvadex.stalk.contract2.PlainView

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import javax.inject.Inject

class AddUserOrGoupPresenter @Inject constructor(model: GenericModel, rootView: PlainView) :
        BasePresenter<GenericModel, PlainView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler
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
