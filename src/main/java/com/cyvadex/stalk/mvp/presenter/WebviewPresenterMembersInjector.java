package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters assign presenter fields directly. Nulls are stored as given, and a repeated call
 * overwrites the value.
 */
public final class WebviewPresenterMembersInjector implements c.b_2<WebviewPresenter> {
  public WebviewPresenterMembersInjector() {
  }

  public static void injectApplication(WebviewPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * This fills imageLoader; appManager is filled by injectExtras.
   */
  public static void injectAppManager(WebviewPresenter instance, com.jess.arms.c.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectExtras(WebviewPresenter instance, com.jess.arms.d.f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(WebviewPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

}
