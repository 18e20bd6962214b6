package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write straight into AddUserPresenter's fields, which therefore cannot be
 * private. No value is checked, so null is stored as given.
 */
public final class AddUserPresenterMembersInjector {
  public static void injectApplication(AddUserPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AddUserPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddUserPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectRxErrorHandler(AddUserPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
