/*
 * Presenter for a BlankModel and BlankView pair that only receives injected dependencies and adds
 * no behaviour of its own.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.BlankModel
import com.cyvadex.stalk.contract2.BlankView
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/**
 * 开车指令
 */
class DriveInstryctionPresenter @Inject
constructor(model: BlankModel, rootView: BlankView) :
    BasePresenter<BlankModel, BlankView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager


    // Only defers to BasePresenter.onDestroy, since this class keeps no state of its own to
    // release.
    override fun onDestroy() {
        super.onDestroy()
    }
}
