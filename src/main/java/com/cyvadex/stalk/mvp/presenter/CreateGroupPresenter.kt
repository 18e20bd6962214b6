/*
 * Pairs an EmptyApiModel with an EmptyView and issues no requests; it only holds the four injected
 * collaborators and leaves teardown to BasePresenter.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.EmptyApiModel
import com.cyvadex.stalk.contract2.EmptyView
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class CreateGroupPresenter( model: EmptyApiModel, rootView: EmptyView) :
    BasePresenter<EmptyApiModel, EmptyView>(model, rootView) {
    /**
     * Set by injection after construction; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var mErrorHandler: RxErrorHandler

    @Inject lateinit var application: Application

    @Inject lateinit var imageLoader: ImageLoader

    @Inject lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
      }
}
