/*
 * Sets the four shared framework fields on a SearchUserGroupPresenter by direct assignment. A
 * factory uses these setters after it has built the presenter with its model and view.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchUserGroupPresenter_MembersInjector {
  /**
   * Overwrites the field unconditionally, and passing null stores null.
   */
  public static void injectErrorHandler(SearchUserGroupPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(SearchUserGroupPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SearchUserGroupPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SearchUserGroupPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
