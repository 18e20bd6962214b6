package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import c.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns injected dependencies directly to ModifyMePresenter fields. Null values are stored
 * unchanged.
 */
public final class ModifyMePresenter_MembersInjector implements b_2<ModifyMePresenter> {
  public static void injectErrorHandler(ModifyMePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ModifyMePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ModifyMePresenter instance, com.jess.arms.c.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ModifyMePresenter instance, com.jess.arms.d.f_2 appManager) {
    instance.appManager = appManager;
  }
}
