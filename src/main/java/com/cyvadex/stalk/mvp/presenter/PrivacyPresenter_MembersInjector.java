/*
 * Static setters for the four field-injected dependencies of PrivacyPresenter, used by
 * PrivacyPresenter_Factory.get() once the presenter has been constructed.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivacyPresenter_MembersInjector {
  public static void injectApplication(PrivacyPresenter instance, Application application) {
    // Assigns directly, so the presenter field must stay non-private and keep this name, and the
    // value is stored even if it is null.
    instance.application = application;
  }

  public static void injectImageLoader(PrivacyPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PrivacyPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(PrivacyPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
