package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write DrivingModePresenter fields directly; null is stored unchecked, and
 * each call replaces the earlier value.
 */
public final class DrivingModePresenterMembersInjector implements c.b_2<DrivingModePresenter> {
  public static void injectErrorHandler(DrivingModePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DrivingModePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRepositoryManager(DrivingModePresenter instance,
      com.jess.arms.c.e.b_2 repositoryManager) {
    instance.imageLoader = repositoryManager;
  }

  public static void injectImageLoader(DrivingModePresenter instance,
      com.jess.arms.d.f_2 imageLoader) {
    instance.appManager = imageLoader;
  }
}
