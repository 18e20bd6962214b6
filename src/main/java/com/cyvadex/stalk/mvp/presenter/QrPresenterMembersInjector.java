package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain static assignments into QrPresenter fields; nothing is checked, and a later call
 * overwrites an earlier one.
 */
public final class QrPresenterMembersInjector implements c.b_2<QrPresenter> {
  public static void injectErrorHandler(QrPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(QrPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRepositoryManager(QrPresenter instance,
      com.jess.arms.c.e.b_2 repositoryManager) {
    instance.imageLoader = repositoryManager;
  }

  public static void injectImageLoader(QrPresenter instance, com.jess.arms.d.f_2 imageLoader) {
    instance.appManager = imageLoader;
  }
}
