/*
 * Static setters that TypefacePresenterFactory.get calls after construction to fill a
 * TypefacePresenter's fields. Here the Application, ImageLoader and AppManager land in
 * mApplication, mImageLoader and mAppManager. Each value is stored unchanged, null included, and
 * the direct writes need those fields to be reachable from this package.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TypefacePresenterMembersInjector {
  public static void injectErrorHandler(TypefacePresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(TypefacePresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  public static void injectRepositoryManager(TypefacePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    instance.mImageLoader = repositoryManager;
  }

  public static void injectImageLoader(TypefacePresenter instance, com.jess.arms.integration.AppManager imageLoader) {
    instance.mAppManager = imageLoader;
  }
}
