package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.b_2;
import com.jess.arms.d.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write straight into CountPresenter fields. Those fields must stay visible to
 * this package. Null values are stored as given.
 */
public final class CountPresenterMembersInjector implements c.b_2<CountPresenter> {


    public static void injectRxErrorHandler(CountPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }


    public static void injectApplication(CountPresenter instance, Application application) {
        instance.application = application;
    }


    public static void injectImageLoader(CountPresenter instance, b_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }


    public static void injectAppManager(CountPresenter instance, f_2 appManager) {
        instance.appManager = appManager;
    }
}
