/*
 * Sets four m-prefixed fields of an existing WebviewPresenter, one static method per field. Each
 * method is a single unchecked assignment, so the calls are independent of one another.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebviewPresenterMembersInjector {
  public WebviewPresenterMembersInjector() {
  }

  public static void injectApplication(WebviewPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * Takes an ImageLoader and stores it in mImageLoader. A null argument is stored as null.
   */
  public static void injectAppManager(WebviewPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  /**
   * Takes an AppManager and stores it in mAppManager.
   */
  public static void injectExtras(WebviewPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectErrorHandler(WebviewPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

}
