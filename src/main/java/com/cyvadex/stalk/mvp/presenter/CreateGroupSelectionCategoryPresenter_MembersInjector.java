/*
 * Static setters that assign the application, image loader, app manager and error handler fields
 * of an existing CreateGroupSelectionCategoryPresenter. The factory calls all four after
 * construction, error handler first.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateGroupSelectionCategoryPresenter_MembersInjector {
  public static void injectApplication(CreateGroupSelectionCategoryPresenter instance,
      Application application) {
    // Plain field assignment with no null check, so the presenter field must stay visible in this
    // package under this name.
    instance.application = application;
  }

  public static void injectImageLoader(CreateGroupSelectionCategoryPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CreateGroupSelectionCategoryPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(CreateGroupSelectionCategoryPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
