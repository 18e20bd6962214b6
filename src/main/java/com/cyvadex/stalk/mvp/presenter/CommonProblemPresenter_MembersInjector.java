/*
 * Assigns the four framework dependencies (error handler, application, image loader and app
 * manager) straight into a CommonProblemPresenter's fields through static setters, so they can be
 * filled in after the presenter has been constructed.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonProblemPresenter_MembersInjector {
  /**
   * Writes straight into the presenter's field, so that field must be reachable from this package.
   */
  public static void injectErrorHandler(CommonProblemPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(CommonProblemPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CommonProblemPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CommonProblemPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
