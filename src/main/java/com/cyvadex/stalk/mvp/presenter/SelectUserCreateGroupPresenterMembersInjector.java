package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.b_2;
import com.jess.arms.d.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write SelectUserCreateGroupPresenter fields directly. The fields must stay
 * reachable from this package. Null values pass through unchecked.
 */
public final class SelectUserCreateGroupPresenterMembersInjector implements c.b_2<SelectUserCreateGroupPresenter> {

    public static void injectRxErrorHandler(SelectUserCreateGroupPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }


    public static void injectApplication(SelectUserCreateGroupPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(SelectUserCreateGroupPresenter instance, b_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }


    public static void injectAppManager(SelectUserCreateGroupPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }
}
