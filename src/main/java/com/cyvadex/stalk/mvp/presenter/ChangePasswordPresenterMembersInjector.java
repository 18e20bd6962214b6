/*
 * Sets four fields of an existing ChangePasswordPresenter by direct assignment, one static method
 * per field. The fields must be reachable from this package for these writes to compile.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePasswordPresenterMembersInjector {
  public ChangePasswordPresenterMembersInjector() {
  }

  public static void injectApplication(ChangePasswordPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Takes an ImageLoader and stores it in imageLoader. A null argument is stored as null.
   */
  public static void injectAppManager(ChangePasswordPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Takes an AppManager and stores it in appManager. No value is checked.
   */
  public static void injectExtras(ChangePasswordPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(ChangePasswordPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

}
