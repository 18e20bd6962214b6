package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Four static setters for CreateGroupSurePresenter. Each touches only its own field, so they can
 * run in any order and any number of times.
 */
public final class CreateGroupSurePresenter_MembersInjector implements c.b_2<CreateGroupSurePresenter> {
  public static void injectApplication(CreateGroupSurePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CreateGroupSurePresenter instance,
      com.jess.arms.c.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CreateGroupSurePresenter instance,
      com.jess.arms.d.f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(CreateGroupSurePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
