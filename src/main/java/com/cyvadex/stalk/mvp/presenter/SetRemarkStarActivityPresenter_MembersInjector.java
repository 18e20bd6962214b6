package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each static method overwrites one field of the given SetRemarkStarActivityPresenter. A null
 * instance throws NullPointerException, while a null value is simply stored.
 */
public final class SetRemarkStarActivityPresenter_MembersInjector implements c.b_2<SetRemarkStarActivityPresenter> {
  public static void injectApplication(SetRemarkStarActivityPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SetRemarkStarActivityPresenter instance,
      com.jess.arms.c.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SetRemarkStarActivityPresenter instance,
      com.jess.arms.d.f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(SetRemarkStarActivityPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
