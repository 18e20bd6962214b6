package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Direct field writes with no null check. A repeated call overwrites the earlier value.
 */
public final class ForgetPresenterMembersInjector implements c.b_2<ForgetPresenter> {
  public ForgetPresenterMembersInjector() {
  }

  public static void injectApplication(ForgetPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * This method writes the imageLoader field.
   */
  public static void injectAppManager(ForgetPresenter instance, com.jess.arms.c.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectExtras(ForgetPresenter instance, com.jess.arms.d.f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(ForgetPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

}
