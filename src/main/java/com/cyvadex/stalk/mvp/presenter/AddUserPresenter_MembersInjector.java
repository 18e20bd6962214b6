package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write straight into AddUserPresenter's fields, which therefore cannot be
 * private. No value is checked, so null is stored as given.
 */
public final class AddUserPresenter_MembersInjector implements c.b_2<AddUserPresenter> {
  public static void injectApplication(AddUserPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AddUserPresenter instance,
      com.jess.arms.c.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddUserPresenter instance,
      com.jess.arms.d.f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(AddUserPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
