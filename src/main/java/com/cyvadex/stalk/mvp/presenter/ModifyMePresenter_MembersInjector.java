/*
 * Sets a ModifyMePresenter's error handler, application, image loader and app manager fields by
 * plain assignment. A factory calls these setters right after the constructor.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyMePresenter_MembersInjector {
  /**
   * Replaces whatever handler the field held before, and a null argument leaves the field null.
   */
  public static void injectErrorHandler(ModifyMePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(ModifyMePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ModifyMePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ModifyMePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
