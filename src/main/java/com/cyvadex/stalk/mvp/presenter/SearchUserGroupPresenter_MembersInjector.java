package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import c.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets SearchUserGroupPresenter fields directly. Nothing is validated or copied, so a null
 * argument is stored as is.
 */
public final class SearchUserGroupPresenter_MembersInjector implements b_2<SearchUserGroupPresenter> {
  public static void injectErrorHandler(SearchUserGroupPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SearchUserGroupPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SearchUserGroupPresenter instance, com.jess.arms.c.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SearchUserGroupPresenter instance, com.jess.arms.d.f_2 appManager) {
    instance.appManager = appManager;
  }
}
