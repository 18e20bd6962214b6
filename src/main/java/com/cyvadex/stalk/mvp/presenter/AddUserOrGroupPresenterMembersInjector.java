package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.b_2;
import com.jess.arms.d.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write AddUserOrGoupPresenter fields directly. Those fields must stay
 * package-visible. Null values pass through unchecked.
 */
public final class AddUserOrGroupPresenterMembersInjector implements c.b_2<AddUserOrGoupPresenter> {

    public static void injectRxErrorHandler(AddUserOrGoupPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }


    public static void injectApplication(AddUserOrGoupPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(AddUserOrGoupPresenter instance, b_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }


    public static void injectAppManager(AddUserOrGoupPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }
}
