package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write each value straight into an AssistantPresenter field, with no null
 * check; a second call replaces the earlier value.
 */
public final class AssistantPresenter_MembersInjector {
  public static void injectErrorHandler(AssistantPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(AssistantPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AssistantPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader repositoryManager) {
    instance.imageLoader = repositoryManager;
  }

  public static void injectAppManager(AssistantPresenter instance,
      com.jess.arms.integration.AppManager imageLoader) {
    instance.appManager = imageLoader;
  }
}
