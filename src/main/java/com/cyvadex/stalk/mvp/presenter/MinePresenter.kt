/*
 * Presenter for a screen that does no work of its own: it receives an EmptyCacheModel and a
 * BlankView2 through its injected constructor, and field injection fills the error handler,
 * Application, image loader and app manager, none of which its own code reads.
 */
package com.cyvadex.stalk.mvp.presenter

import android.app.Application
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.cyvadex.stalk.contract2.BlankView2
import com.cyvadex.stalk.contract2.EmptyCacheModel
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class MinePresenter /**
 * 注意[Inject]注解, 不要遗漏
 */
@Inject
constructor(model: EmptyCacheModel, rootView: BlankView2) : BasePresenter<EmptyCacheModel, BlankView2>(
    model,
    rootView
) {
    @Inject
    internal lateinit var errorHandler: RxErrorHandler
    @Inject
    internal lateinit var application: Application
    @Inject
    internal lateinit var imageLoader: ImageLoader
    @Inject
    internal lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
}
