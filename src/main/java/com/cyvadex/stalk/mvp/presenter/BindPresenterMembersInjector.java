package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Direct static assignments into BindPresenter fields; nothing is checked, and these fields must
 * stay visible to this package.
 */
public final class BindPresenterMembersInjector implements c.b_2<BindPresenter> {
  public static void injectErrorHandler(BindPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BindPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRepositoryManager(BindPresenter instance,
      com.jess.arms.c.e.b_2 repositoryManager) {
    instance.imageLoader = repositoryManager;
  }

  public static void injectImageLoader(BindPresenter instance, com.jess.arms.d.f_2 imageLoader) {
    instance.appManager = imageLoader;
  }
}
