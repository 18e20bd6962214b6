/*
 * Holds only the injected dependencies and lifecycle hook for the typeface view; it sends no
 * requests and never calls the view.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application

import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.BareModel
import com.cyvadex.stalk.contract2.BareView

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import javax.inject.Inject

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager

class TypefacePresenter(model: BareModel, rootView: BareView) : BasePresenter<BareModel, BareView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Only defers to BasePresenter's teardown, and nothing here needs releasing.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
