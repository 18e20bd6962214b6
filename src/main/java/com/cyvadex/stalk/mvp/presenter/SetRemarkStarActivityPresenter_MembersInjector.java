/*
 * Static methods that fill the m-prefixed application, image loader, app manager and error handler
 * fields of a constructed SetRemarkStarActivityPresenter. Its factory calls them after the
 * constructor.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetRemarkStarActivityPresenter_MembersInjector {
  public static void injectApplication(SetRemarkStarActivityPresenter instance,
      Application application) {
    // Writes the field directly, so renaming mApplication or making it private in the presenter
    // breaks this setter.
    instance.mApplication = application;
  }

  public static void injectImageLoader(SetRemarkStarActivityPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(SetRemarkStarActivityPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectErrorHandler(SetRemarkStarActivityPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
