package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters writing directly to TypefacePresenter fields; a null argument is stored as is,
 * and a repeated call overwrites the field.
 */
public final class TypefacePresenterMembersInjector implements c.b_2<TypefacePresenter> {
  public static void injectErrorHandler(TypefacePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TypefacePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectRepositoryManager(TypefacePresenter instance,
      com.jess.arms.c.e.b_2 repositoryManager) {
    instance.imageLoader = repositoryManager;
  }

  public static void injectImageLoader(TypefacePresenter instance, com.jess.arms.d.f_2 imageLoader) {
    instance.appManager = imageLoader;
  }
}
