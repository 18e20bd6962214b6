/*
 * Static setters that assign already-resolved dependencies to a DrivingModePresenter, called by
 * DrivingModePresenterFactory.get right after construction. Each writes its argument unchanged,
 * null included, and the AppManager goes into mAppManager. The direct field writes require those
 * fields to be reachable from this package.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DrivingModePresenterMembersInjector {
  public static void injectErrorHandler(DrivingModePresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(DrivingModePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRepositoryManager(DrivingModePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    instance.imageLoader = repositoryManager;
  }

  public static void injectImageLoader(DrivingModePresenter instance,
      com.jess.arms.integration.AppManager imageLoader) {
    instance.mAppManager = imageLoader;
  }
}
