package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain field assignments with no null check. A repeated call silently replaces the previous
 * value.
 */
public final class WinxinLoginPresenterMembersInjector {
  public WinxinLoginPresenterMembersInjector() {
  }

  public static void injectApplication(WinxinLoginPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The value goes into the imageLoader field.
   */
  public static void injectAppManager(WinxinLoginPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectExtras(WinxinLoginPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectErrorHandler(WinxinLoginPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

}
