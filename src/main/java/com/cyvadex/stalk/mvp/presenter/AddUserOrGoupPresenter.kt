package com.cyvadex.stalk.mvp.presenter

import android.app.Application

import com.jess.arms.c.e.b_2
import com.jess.arms.d.f_2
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
    lateinit var imageLoader: b_2
    @Inject
    lateinit var appManager: f_2

    override fun onDestroy() {
        super.onDestroy()
    }

}
