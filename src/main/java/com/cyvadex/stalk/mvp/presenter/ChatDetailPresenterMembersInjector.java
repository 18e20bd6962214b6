/*
 * Writes four dependencies into a ChatDetailPresenter that already exists. Each static method
 * performs one plain field assignment, so the calls are independent and their order does not
 * matter.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatDetailPresenterMembersInjector {
  public ChatDetailPresenterMembersInjector() {
  }

  public static void injectApplication(ChatDetailPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Takes an ImageLoader and stores it in imageLoader. A null argument is stored as null.
   */
  public static void injectAppManager(ChatDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Takes an AppManager and stores it in appManager, with no check on the value.
   */
  public static void injectExtras(ChatDetailPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(ChatDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

}
