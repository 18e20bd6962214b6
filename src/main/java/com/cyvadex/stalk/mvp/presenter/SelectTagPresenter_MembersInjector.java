/*
 * Static setters that write four dependencies into a SelectTagPresenter's fields;
 * SelectTagPresenter_Factory calls them after the presenter is built.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectTagPresenter_MembersInjector implements MembersInjector<SelectTagPresenter> {
  @Override
  public void injectMembers(SelectTagPresenter instance) {
    // Holds no providers; fields are set through the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectErrorHandler(SelectTagPresenter instance, RxErrorHandler errorHandler) {
    // The handler goes into mErrorHandler, so that field name and this setter have to change
    // together.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(SelectTagPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SelectTagPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SelectTagPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
