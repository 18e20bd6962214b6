/*
 * Assigns the four framework dependencies of a PersonalPresenter, one per static method, directly
 * to its fields. PersonalPresenterFactory.get() calls these immediately after building the
 * presenter.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalPresenterMembersInjector {

    /**
     * A null instance raises NullPointerException, a null handler is stored without complaint, and
     * a later call replaces the value.
     */
    public static void injectRxErrorHandler(PersonalPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.mErrorHandler = rxErrorHandler;
    }


    public static void injectApplication(PersonalPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(PersonalPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }


    public static void injectAppManager(PersonalPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
