package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import c.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes each dependency straight into the presenter's fields. There is no null check, so a null
 * argument is stored as is.
 */
public final class CommonProblemPresenter_MembersInjector implements b_2<CommonProblemPresenter> {
  public static void injectErrorHandler(CommonProblemPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CommonProblemPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CommonProblemPresenter instance, com.jess.arms.c.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CommonProblemPresenter instance, com.jess.arms.d.f_2 appManager) {
    instance.appManager = appManager;
  }
}
