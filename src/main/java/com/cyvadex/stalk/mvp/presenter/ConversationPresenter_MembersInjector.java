/*
 * Static setters that write four dependencies into a ConversationPresenter's fields;
 * ConversationPresenter_Factory calls them once the presenter is built.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConversationPresenter_MembersInjector implements MembersInjector<ConversationPresenter> {
  @Override
  public void injectMembers(ConversationPresenter instance) {
    // Holds no providers; fields are set through the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectErrorHandler(ConversationPresenter instance, RxErrorHandler errorHandler) {
    // The presenter stores its handler in mErrorHandler, not errorHandler, so renaming that field
    // means changing this setter too.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(ConversationPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ConversationPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ConversationPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
