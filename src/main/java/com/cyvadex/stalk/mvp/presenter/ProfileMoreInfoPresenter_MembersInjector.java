/*
 * Assigns the application, image loader, app manager and error handler fields of an existing
 * ProfileMoreInfoPresenter. ProfileMoreInfoPresenter_Factory calls all four setters right after
 * construction.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfileMoreInfoPresenter_MembersInjector {
  public static void injectApplication(ProfileMoreInfoPresenter instance, Application application) {
    // No checks are made, so a null argument is stored as is, and the target field must stay
    // accessible from this package.
    instance.application = application;
  }

  public static void injectImageLoader(ProfileMoreInfoPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ProfileMoreInfoPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(ProfileMoreInfoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
