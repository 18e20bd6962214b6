/*
 * Presenter pairing ApiModel with BaseView that issues no requests of its own; it only holds the
 * injected error handler, application, image loader and app manager, and onDestroy just defers to
 * BasePresenter.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.ApiModel
import com.cyvadex.stalk.contract2.BaseView

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import javax.inject.Inject

class AboutPresenter @Inject constructor(model: ApiModel, rootView: BaseView) :
        BasePresenter<ApiModel, BaseView>(model, rootView) {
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
