/*
 * Assigns four dependencies to an existing SafePresenter. Each static method writes one field
 * directly and checks nothing, so the calls can come in any order.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SafePresenterMembersInjector {
  public SafePresenterMembersInjector() {
  }

  public static void injectApplication(SafePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Takes an ImageLoader and stores it in imageLoader. A null argument is stored as null.
   */
  public static void injectAppManager(SafePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Takes an AppManager and stores it in appManager.
   */
  public static void injectExtras(SafePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(SafePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

}
