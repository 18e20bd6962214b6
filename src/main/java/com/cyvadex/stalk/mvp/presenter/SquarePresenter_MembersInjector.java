/*
 * Static setters that write the mApplication, mImageLoader, mAppManager and mErrorHandler fields
 * of an already built SquarePresenter. SquarePresenter_Factory.get() calls them after
 * construction.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SquarePresenter_MembersInjector {
  public static void injectApplication(SquarePresenter instance, Application application) {
    // Direct assignment with no null check, so the field must stay visible to this package under
    // this name.
    instance.mApplication = application;
  }

  public static void injectImageLoader(SquarePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(SquarePresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectErrorHandler(SquarePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
