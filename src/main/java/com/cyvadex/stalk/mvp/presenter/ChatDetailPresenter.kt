package com.cyvadex.stalk.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.cyvadex.stalk.contract2.PublicModel
import com.cyvadex.stalk.contract2.EmptyListView

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Makes no requests of its own. It holds only the injected helpers and the base presenter
 * lifecycle.
 */
class ChatDetailPresenter @Inject
constructor(model: PublicModel, rootView: EmptyListView) :
    BasePresenter<PublicModel, EmptyListView>(model, rootView) {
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
