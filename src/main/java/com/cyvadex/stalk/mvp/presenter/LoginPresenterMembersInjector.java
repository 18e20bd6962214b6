package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain field assignments with no null check. A repeated call silently replaces the previous
 * value.
 */
public final class LoginPresenterMembersInjector {
  public LoginPresenterMembersInjector() {
  }

  public static void injectApplication(LoginPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The value goes into the imageLoader field.
   */
  public static void injectAppManager(LoginPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectExtras(LoginPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

}
