/*
 * Static setters used by QrPresenterFactory.get to write four dependencies into a QrPresenter
 * after construction. Values go in as passed, null included, with the ImageLoader in imageLoader
 * and the AppManager in appManager. The fields must be accessible from this package.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QrPresenterMembersInjector {
  public static void injectErrorHandler(QrPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(QrPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRepositoryManager(QrPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    instance.imageLoader = repositoryManager;
  }

  public static void injectImageLoader(QrPresenter instance, com.jess.arms.integration.AppManager imageLoader) {
    instance.appManager = imageLoader;
  }
}
