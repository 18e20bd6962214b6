/*
 * Produces a new WebviewPresenter from six stored providers each time get() runs. The
 * PrivacyModel2 and ProtocolView are passed to the constructor. The error handler, Application,
 * ImageLoader and AppManager then go through WebviewPresenterMembersInjector into m-prefixed
 * fields. No presenter is cached between calls.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.PrivacyModel2;
import com.cyvadex.stalk.contract2.ProtocolView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebviewPresenterFactory implements Factory<WebviewPresenter> {
  private final Provider<PrivacyModel2> modelProvider;

  private final Provider<ProtocolView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader that lands in mImageLoader through injectAppManager.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Supplies the AppManager that lands in mAppManager through injectExtras.
   */
  private final Provider<com.jess.arms.integration.AppManager> extrasProvider;

  public WebviewPresenterFactory(
      Provider<PrivacyModel2> modelProvider,
      Provider<ProtocolView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      Provider<com.jess.arms.integration.AppManager> extrasProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.extrasProvider = extrasProvider;
  }

  /**
   * Same as the constructor. No provider is asked for a value here.
   */
  public static WebviewPresenterFactory create(
      Provider<PrivacyModel2> modelProvider,
      Provider<ProtocolView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      Provider<com.jess.arms.integration.AppManager> extrasProvider) {
    return new WebviewPresenterFactory(
        modelProvider,
        secondModelProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        extrasProvider);
  }

  @Override
  public WebviewPresenter get() {
    // Construction happens first, so mErrorHandler, mApplication, mImageLoader and mAppManager are
    // unset while the constructor runs.
    WebviewPresenter instance = new WebviewPresenter(modelProvider.get(), secondModelProvider.get());
    // Assignment order: mErrorHandler, mApplication, mImageLoader, mAppManager. A null from a
    // provider is stored unchanged.
    WebviewPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WebviewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WebviewPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    WebviewPresenterMembersInjector.injectExtras(instance, extrasProvider.get());
    return instance;
  }
}
