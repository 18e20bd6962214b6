package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets PrivacyPresenter's four injected fields by direct assignment. These fields need package or
 * wider access, and null arguments are stored unchanged.
 */
public final class PrivacyPresenter_MembersInjector implements c.b_2<PrivacyPresenter> {
  public static void injectApplication(PrivacyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PrivacyPresenter instance,
      com.jess.arms.c.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PrivacyPresenter instance,
      com.jess.arms.d.f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(PrivacyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
