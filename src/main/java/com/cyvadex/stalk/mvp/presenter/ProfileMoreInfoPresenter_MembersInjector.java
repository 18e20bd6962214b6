package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns ProfileMoreInfoPresenter's injected fields directly, so those fields must stay
 * non-private. Nothing is validated, and the last assignment wins.
 */
public final class ProfileMoreInfoPresenter_MembersInjector implements c.b_2<ProfileMoreInfoPresenter> {
  public static void injectApplication(ProfileMoreInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ProfileMoreInfoPresenter instance,
      com.jess.arms.c.e.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ProfileMoreInfoPresenter instance,
      com.jess.arms.d.f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(ProfileMoreInfoPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
