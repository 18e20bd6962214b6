/*
 * Static setters that write four dependencies straight into an AboutPresenter's fields.
 * AboutPresenter_Factory calls them right after the constructor.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenter_MembersInjector implements MembersInjector<AboutPresenter> {
  @Override
  public void injectMembers(AboutPresenter instance) {
    // Holds no providers; fields are set through the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectErrorHandler(AboutPresenter instance, RxErrorHandler errorHandler) {
    // No null check; whatever is passed, including null, becomes the presenter's handler.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AboutPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AboutPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AboutPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
