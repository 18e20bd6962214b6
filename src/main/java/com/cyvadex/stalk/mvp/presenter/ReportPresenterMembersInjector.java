package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain field assignments with no null check. A repeated call silently replaces the previous
 * value.
 */
public final class ReportPresenterMembersInjector implements c.b_2<ReportPresenter> {
  public ReportPresenterMembersInjector() {
  }

  public static void injectApplication(ReportPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The value goes into the imageLoader field.
   */
  public static void injectAppManager(ReportPresenter instance, com.jess.arms.c.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectExtras(ReportPresenter instance, com.jess.arms.d.f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(ReportPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

}
