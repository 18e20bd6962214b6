/*
 * Assigns four dependencies to an existing WelcomePresenter. The AppManager goes to mAppManager,
 * and the other three go to fields without the prefix, each through one direct assignment.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelcomePresenterMembersInjector {
  public WelcomePresenterMembersInjector() {
  }

  public static void injectApplication(WelcomePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Takes an ImageLoader and stores it in imageLoader. A null argument is stored as null.
   */
  public static void injectAppManager(WelcomePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Takes an AppManager and stores it in mAppManager. A null instance throws NullPointerException.
   */
  public static void injectExtras(WelcomePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectErrorHandler(WelcomePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

}
