/*
 * Writes the four framework dependencies into a SelectUserCreateGroupPresenter for
 * SelectUserCreateGroupPresenterFactory. Unlike several sibling presenters, the application, image
 * loader and app manager land in m-prefixed fields.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectUserCreateGroupPresenterMembersInjector {

    public static void injectRxErrorHandler(SelectUserCreateGroupPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.mErrorHandler = rxErrorHandler;
    }


    public static void injectApplication(SelectUserCreateGroupPresenter instance, Application application) {
        // Targets mApplication rather than application; renaming the presenter's field means
        // updating this assignment to match.
        instance.mApplication = application;
    }


    public static void injectImageLoader(SelectUserCreateGroupPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }


    public static void injectAppManager(SelectUserCreateGroupPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
