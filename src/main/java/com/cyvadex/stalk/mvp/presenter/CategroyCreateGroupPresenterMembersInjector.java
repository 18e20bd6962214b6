/*
 * Assigns four dependencies to an existing CategroyCreateGroupPresenter, one static method per
 * dependency. Each method writes its argument straight into a field of the instance, so the
 * methods can run in any order and check nothing.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every member is static, so the empty public constructor is never needed to use it.
 */
public final class CategroyCreateGroupPresenterMembersInjector {
  public CategroyCreateGroupPresenterMembersInjector() {
  }

  public static void injectApplication(CategroyCreateGroupPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Takes an ImageLoader and stores it in imageLoader. A null argument is stored as null, and a
   * null instance throws NullPointerException.
   */
  public static void injectAppManager(CategroyCreateGroupPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectExtras(CategroyCreateGroupPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(CategroyCreateGroupPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

}
