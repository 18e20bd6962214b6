/*
 * Static setters that write four dependencies into a PerfectPresenter's fields;
 * PerfectPresenter_Factory calls them right after construction.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerfectPresenter_MembersInjector implements MembersInjector<PerfectPresenter> {
  @Override
  public void injectMembers(PerfectPresenter instance) {
    // Holds no providers; fields are set through the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectErrorHandler(PerfectPresenter instance, RxErrorHandler errorHandler) {
    // The target field is mErrorHandler, so renaming it in the presenter also requires changing
    // this line.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(PerfectPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PerfectPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PerfectPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
