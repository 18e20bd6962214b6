/*
 * Produces a new ForgetPresenter on every get() call from six stored providers. The LoginModel2
 * and LoginView go into the constructor. The error handler, Application, ImageLoader and
 * AppManager are then assigned through ForgetPresenterMembersInjector. Because each provider is
 * asked on every call, the values depend on what those providers return each time.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.LoginModel2;
import com.cyvadex.stalk.contract2.LoginView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPresenterFactory implements Factory<ForgetPresenter> {
  private final Provider<LoginModel2> modelProvider;

  private final Provider<LoginView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader that ends up in mImageLoader through injectAppManager.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Supplies the AppManager that ends up in mAppManager through injectExtras.
   */
  private final Provider<com.jess.arms.integration.AppManager> extrasProvider;

  public ForgetPresenterFactory(
      Provider<LoginModel2> modelProvider,
      Provider<LoginView> secondModelProvider,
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
   * Equivalent to the constructor. It stores the providers and invokes none of them yet.
   */
  public static ForgetPresenterFactory create(
      Provider<LoginModel2> modelProvider,
      Provider<LoginView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      Provider<com.jess.arms.integration.AppManager> extrasProvider) {
    return new ForgetPresenterFactory(
        modelProvider,
        secondModelProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        extrasProvider);
  }

  @Override
  public ForgetPresenter get() {
    // The presenter is fully constructed before any of the four fields below is set, so its
    // constructor cannot read them.
    ForgetPresenter instance = new ForgetPresenter(modelProvider.get(), secondModelProvider.get());
    // Order of assignment: mErrorHandler, mApplication, mImageLoader, mAppManager. A null from a
    // provider is stored unchanged.
    ForgetPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ForgetPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ForgetPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ForgetPresenterMembersInjector.injectExtras(instance, extrasProvider.get());
    return instance;
  }
}
