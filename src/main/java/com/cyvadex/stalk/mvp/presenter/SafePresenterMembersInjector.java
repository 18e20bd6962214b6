package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Setters assign presenter fields as given. Nulls pass through, and a later call replaces the
 * value.
 */
public final class SafePresenterMembersInjector implements c.b_2<SafePresenter> {
  public SafePresenterMembersInjector() {
  }

  public static void injectApplication(SafePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * This method writes the imageLoader field.
   */
  public static void injectAppManager(SafePresenter instance, com.jess.arms.c.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectExtras(SafePresenter instance, com.jess.arms.d.f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(SafePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

}
