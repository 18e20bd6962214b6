package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write straight into SeachPresenter's fields, which therefore cannot be
 * private. No value is checked, so null is stored as given.
 */
public final class SeachPresenter_MembersInjector {
  public static void injectErrorHandler(SeachPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(SeachPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SeachPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SeachPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
