/*
 * Sets four fields of an existing ForgetPresenter. All of them use the m prefix, and each static
 * method does one direct assignment with no checks. The methods do not depend on one another, so
 * they can run in any order.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPresenterMembersInjector {
  public ForgetPresenterMembersInjector() {
  }

  public static void injectApplication(ForgetPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * Takes an ImageLoader and stores it in mImageLoader. A null argument is stored as null.
   */
  public static void injectAppManager(ForgetPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  /**
   * Takes an AppManager and stores it in mAppManager.
   */
  public static void injectExtras(ForgetPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectErrorHandler(ForgetPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

}
