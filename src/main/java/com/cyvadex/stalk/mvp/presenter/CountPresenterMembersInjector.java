/*
 * Sets the four framework fields of a CountPresenter, one static method each, with plain
 * assignments and no validation. CountPresenterFactory.get() invokes them right after
 * construction.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CountPresenterMembersInjector {


    /**
     * A null handler is stored unchanged; calling again replaces the earlier value, and a null
     * instance throws NullPointerException.
     */
    public static void injectRxErrorHandler(CountPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.mErrorHandler = rxErrorHandler;
    }


    public static void injectApplication(CountPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(CountPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }


    public static void injectAppManager(CountPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
