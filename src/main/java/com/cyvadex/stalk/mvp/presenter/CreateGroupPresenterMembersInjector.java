package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.b_2;
import com.jess.arms.d.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write CreateGroupPresenter fields directly. Those fields must remain
 * package-visible. Null values are stored without any check.
 */
public final class CreateGroupPresenterMembersInjector implements c.b_2<CreateGroupPresenter> {

    public static void injectRxErrorHandler(CreateGroupPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }


    public static void injectApplication(CreateGroupPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(CreateGroupPresenter instance, b_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }


    public static void injectAppManager(CreateGroupPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }
}
