package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters write directly into presenter fields. Nothing is validated, and a repeated call
 * replaces the stored value.
 */
public final class ChatDetailPresenterMembersInjector implements c.b_2<ChatDetailPresenter> {
  public ChatDetailPresenterMembersInjector() {
  }

  public static void injectApplication(ChatDetailPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The value is stored in imageLoader; injectExtras writes appManager.
   */
  public static void injectAppManager(ChatDetailPresenter instance, com.jess.arms.c.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectExtras(ChatDetailPresenter instance, com.jess.arms.d.f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(ChatDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

}
