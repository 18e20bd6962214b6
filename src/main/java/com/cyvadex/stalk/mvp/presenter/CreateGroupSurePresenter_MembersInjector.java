/*
 * Writes the four injected dependencies into an already constructed CreateGroupSurePresenter, one
 * static method per field. CreateGroupSurePresenter_Factory.get() does this right after calling
 * the constructor.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateGroupSurePresenter_MembersInjector {
  public static void injectApplication(CreateGroupSurePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CreateGroupSurePresenter instance,
      com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CreateGroupSurePresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    // This setter targets mAppManager, while the other three write unprefixed fields, so a rename
    // in the presenter must be mirrored here.
    instance.mAppManager = appManager;
  }

  public static void injectErrorHandler(CreateGroupSurePresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
