package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.b_2;
import com.jess.arms.d.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign PicPresenter fields directly. The fields need package access, and
 * null is stored unchecked.
 */
public final class PicPresenterMembersInjector implements c.b_2<PicPresenter> {

    public static void injectRxErrorHandler(PicPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }


    public static void injectApplication(PicPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(PicPresenter instance, b_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }


    public static void injectAppManager(PicPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }
}
