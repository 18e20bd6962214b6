package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain field assignments: nothing is validated, and calling a setter again replaces the stored
 * value.
 */
public final class FeedbackPresenterMembersInjector implements c.b_2<FeedbackPresenter> {
  public FeedbackPresenterMembersInjector() {
  }

  public static void injectApplication(FeedbackPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Writes imageLoader; injectExtras below writes appManager.
   */
  public static void injectAppManager(FeedbackPresenter instance, com.jess.arms.c.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectExtras(FeedbackPresenter instance, com.jess.arms.d.f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(FeedbackPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

}
