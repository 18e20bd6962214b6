package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes AdressBPresenter's errorHandler, application, imageLoader and appManager directly. A
 * repeated call replaces the value, and null is accepted without checks.
 */
public final class AdressBPresenter_MembersInjector {
  public static void injectApplication(AdressBPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AdressBPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AdressBPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(AdressBPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
