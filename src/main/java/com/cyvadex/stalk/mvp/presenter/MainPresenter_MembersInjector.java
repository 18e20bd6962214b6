package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write straight into MainPresenter's fields, which therefore cannot be
 * private. No value is checked, so null is stored as given.
 */
public final class MainPresenter_MembersInjector {
  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(MainPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(MainPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MainPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
