package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static field setters for SquarePresenter with no checks. A null instance throws
 * NullPointerException, and a null value is stored as is.
 */
public final class SquarePresenter_MembersInjector implements c.b_2<SquarePresenter> {
  public static void injectApplication(SquarePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SquarePresenter instance,
      com.jess.arms.c.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SquarePresenter instance,
      com.jess.arms.d.f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(SquarePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
