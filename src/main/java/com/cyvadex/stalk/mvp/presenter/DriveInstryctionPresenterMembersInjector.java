package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign DriveInstryctionPresenter fields directly; null is stored as given,
 * and these fields must stay visible to this package.
 */
public final class DriveInstryctionPresenterMembersInjector implements c.b_2<DriveInstryctionPresenter> {
  public static void injectErrorHandler(DriveInstryctionPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DriveInstryctionPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectRepositoryManager(DriveInstryctionPresenter instance,
      com.jess.arms.c.e.b_2 repositoryManager) {
    instance.imageLoader = repositoryManager;
  }

  public static void injectImageLoader(DriveInstryctionPresenter instance,
      com.jess.arms.d.f_2 imageLoader) {
    instance.appManager = imageLoader;
  }
}
