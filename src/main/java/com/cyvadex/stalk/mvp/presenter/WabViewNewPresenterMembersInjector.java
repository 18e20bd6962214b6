package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters writing straight to WabViewNewPresenter fields; a null argument is stored as is,
 * and a later call replaces the earlier value.
 */
public final class WabViewNewPresenterMembersInjector implements c.b_2<WabViewNewPresenter> {
  public static void injectErrorHandler(WabViewNewPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WabViewNewPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRepositoryManager(WabViewNewPresenter instance,
      com.jess.arms.c.e.b_2 repositoryManager) {
    instance.imageLoader = repositoryManager;
  }

  public static void injectImageLoader(WabViewNewPresenter instance, com.jess.arms.d.f_2 imageLoader) {
    instance.appManager = imageLoader;
  }
}
