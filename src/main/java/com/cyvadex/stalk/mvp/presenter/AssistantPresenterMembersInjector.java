package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write each value straight into an AssistantPresenter field, with no null
 * check; a second call replaces the earlier value.
 */
public final class AssistantPresenterMembersInjector implements c.b_2<AssistantPresenter> {
  public static void injectErrorHandler(AssistantPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AssistantPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectRepositoryManager(AssistantPresenter instance,
      com.jess.arms.c.e.b_2 repositoryManager) {
    instance.imageLoader = repositoryManager;
  }

  public static void injectImageLoader(AssistantPresenter instance,
      com.jess.arms.d.f_2 imageLoader) {
    instance.appManager = imageLoader;
  }
}
