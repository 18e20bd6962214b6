package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign DriveInstryctionPresenter fields directly; null is stored as given,
 * and these fields must stay visible to this package.
 */
public final class DriveInstryctionPresenter_MembersInjector {
  public static void injectErrorHandler(DriveInstryctionPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(DriveInstryctionPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DriveInstryctionPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    instance.imageLoader = repositoryManager;
  }

  public static void injectAppManager(DriveInstryctionPresenter instance,
      com.jess.arms.integration.AppManager imageLoader) {
    instance.mAppManager = imageLoader;
  }
}
