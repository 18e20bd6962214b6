/*
 * Holds the four static setters PicPresenterFactory uses to fill a new PicPresenter's framework
 * fields after construction, each a single unchecked assignment.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PicPresenterMembersInjector {

    /**
     * Null handlers are stored as given, repeated calls overwrite, and a null instance throws
     * NullPointerException.
     */
    public static void injectRxErrorHandler(PicPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.mErrorHandler = rxErrorHandler;
    }


    public static void injectApplication(PicPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(PicPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }


    public static void injectAppManager(PicPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
