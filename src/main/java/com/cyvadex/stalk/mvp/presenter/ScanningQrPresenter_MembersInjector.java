package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write straight into ScanningQrPresenter's fields, which therefore cannot be
 * private. No value is checked, so null is stored as given.
 */
public final class ScanningQrPresenter_MembersInjector {
  public static void injectErrorHandler(ScanningQrPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(ScanningQrPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ScanningQrPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ScanningQrPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
