/*
 * Writes one dependency into one field of an AddGroupPresenter per static method, with no checks.
 * AddGroupPresenterFactory.get() calls all four right after construction, and the fields must be
 * visible within this package.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddGroupPresenterMembersInjector {

    /**
     * A null instance throws NullPointerException, while a null handler is stored as given; a
     * second call overwrites the first.
     */
    public static void injectRxErrorHandler(AddGroupPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.mErrorHandler = rxErrorHandler;
    }


    public static void injectApplication(AddGroupPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(AddGroupPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }


    public static void injectAppManager(AddGroupPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
