package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.c.e.b_2;
import com.jess.arms.d.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only the static inject methods can be used. SelectTagPresenter_Factory calls them just after
 * construction.
 */
public final class SelectTagPresenter_MembersInjector implements MembersInjector<SelectTagPresenter> {
  @Override
  public void injectMembers(SelectTagPresenter instance) {
    // Holds no providers; fields are set through the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectErrorHandler(SelectTagPresenter instance, RxErrorHandler errorHandler) {
    // Assigns the field directly, so errorHandler and the other three injected fields must stay
    // non-private in SelectTagPresenter.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SelectTagPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SelectTagPresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SelectTagPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
