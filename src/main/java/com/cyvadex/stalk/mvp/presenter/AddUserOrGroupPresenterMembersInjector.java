/*
 * Assigns injected framework objects into an AddUserOrGoupPresenter, one field per method, for
 * AddUserOrGroupPresenterFactory to call after construction. The error handler goes into a field
 * named errorHandler, not mErrorHandler as in the sibling presenters.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddUserOrGroupPresenterMembersInjector {

    public static void injectRxErrorHandler(AddUserOrGoupPresenter instance, RxErrorHandler rxErrorHandler) {
        // Renaming the presenter's errorHandler field requires changing this line to match, or the
        // package will not compile.
        instance.errorHandler = rxErrorHandler;
    }


    public static void injectApplication(AddUserOrGoupPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(AddUserOrGoupPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }


    public static void injectAppManager(AddUserOrGoupPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
