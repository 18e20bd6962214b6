package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters assign fields directly on the presenter. There is no validation, and a second
 * call replaces the first value.
 */
public final class ChangePasswordPresenterMembersInjector implements c.b_2<ChangePasswordPresenter> {
  public ChangePasswordPresenterMembersInjector() {
  }

  public static void injectApplication(ChangePasswordPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The value is stored in imageLoader; appManager is written by injectExtras.
   */
  public static void injectAppManager(ChangePasswordPresenter instance, com.jess.arms.c.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectExtras(ChangePasswordPresenter instance, com.jess.arms.d.f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(ChangePasswordPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

}
