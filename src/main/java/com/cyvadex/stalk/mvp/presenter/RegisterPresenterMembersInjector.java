/*
 * Static setters that RegisterPresenterFactory.get calls after constructing a RegisterPresenter,
 * one per injected dependency. Each assigns its argument unchanged, null included, to a field of
 * the presenter, so those fields must be visible within this package. The AppManager ends up in
 * appManager.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenterMembersInjector {
  public static void injectErrorHandler(RegisterPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(RegisterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRepositoryManager(RegisterPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    instance.imageLoader = repositoryManager;
  }

  public static void injectImageLoader(RegisterPresenter instance, com.jess.arms.integration.AppManager imageLoader) {
    instance.appManager = imageLoader;
  }
}
