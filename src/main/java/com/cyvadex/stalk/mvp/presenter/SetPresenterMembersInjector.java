/*
 * Fills the framework fields of a SetPresenter through four static setters called by
 * SetPresenterFactory.get(). These write m-prefixed fields, so names must stay in step with the
 * presenter.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPresenterMembersInjector {

    /**
     * A null instance throws NullPointerException; otherwise the value is stored as is, replacing
     * any earlier one.
     */
    public static void injectRxErrorHandler(SetPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.mErrorHandler = rxErrorHandler;
    }


    public static void injectApplication(SetPresenter instance, Application application) {
        instance.mApplication = application;
    }


    public static void injectImageLoader(SetPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }


    public static void injectAppManager(SetPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
