/*
 * Assigns four dependencies to an existing FeedbackPresenter, using static methods that each set
 * one field. The AppManager goes to mAppManager, while the other three go to fields without that
 * prefix.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterMembersInjector {
  public FeedbackPresenterMembersInjector() {
  }

  public static void injectApplication(FeedbackPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Takes an ImageLoader and stores it in imageLoader. A null argument stays null.
   */
  public static void injectAppManager(FeedbackPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Takes an AppManager and stores it in mAppManager. A null instance throws NullPointerException.
   */
  public static void injectExtras(FeedbackPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectErrorHandler(FeedbackPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

}
