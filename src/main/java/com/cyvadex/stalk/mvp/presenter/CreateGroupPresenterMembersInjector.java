/*
 * Gives CreateGroupPresenterFactory one static setter per framework dependency of a
 * CreateGroupPresenter. Each writes straight into a field that must be reachable from this
 * package.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateGroupPresenterMembersInjector {

    /**
     * No checks are made; a null instance throws NullPointerException, a null handler is stored as
     * is, and repeat calls overwrite.
     */
    public static void injectRxErrorHandler(CreateGroupPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.mErrorHandler = rxErrorHandler;
    }


    public static void injectApplication(CreateGroupPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(CreateGroupPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }


    public static void injectAppManager(CreateGroupPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
