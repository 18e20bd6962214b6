/*
 * Static setters used by WabViewNewPresenterFactory.get to write four dependencies into a
 * WabViewNewPresenter once it is constructed. Each argument is stored as given, null included,
 * into mErrorHandler, mApplication, mImageLoader or mAppManager. Those fields therefore have to be
 * accessible from this package.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WabViewNewPresenterMembersInjector {
  public static void injectErrorHandler(WabViewNewPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(WabViewNewPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectRepositoryManager(WabViewNewPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    instance.mImageLoader = repositoryManager;
  }

  public static void injectImageLoader(WabViewNewPresenter instance, com.jess.arms.integration.AppManager imageLoader) {
    instance.mAppManager = imageLoader;
  }
}
