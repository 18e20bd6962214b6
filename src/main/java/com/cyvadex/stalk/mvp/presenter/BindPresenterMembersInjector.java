/*
 * Static setters that write dependencies straight into a BindPresenter's fields, called by
 * BindPresenterFactory.get once the constructor has returned. Values are stored as given, null
 * included, and the direct writes need the fields to be visible from this package.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindPresenterMembersInjector {
  public static void injectErrorHandler(BindPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(BindPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRepositoryManager(BindPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    instance.imageLoader = repositoryManager;
  }

  public static void injectImageLoader(BindPresenter instance, com.jess.arms.integration.AppManager imageLoader) {
    instance.appManager = imageLoader;
  }
}
