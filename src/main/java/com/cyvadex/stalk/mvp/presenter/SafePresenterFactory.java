/*
 * Returns a new SafePresenter from each get() call, wired from six stored providers. The
 * CallbackModel and MeView2 go into the constructor. The error handler, Application, ImageLoader
 * and AppManager are then written into fields through SafePresenterMembersInjector. Providers are
 * queried on every call, and nothing is reused between calls.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.CallbackModel;
import com.cyvadex.stalk.contract2.MeView2;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SafePresenterFactory implements Factory<SafePresenter> {
  private final Provider<CallbackModel> modelProvider;

  private final Provider<MeView2> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader that reaches imageLoader through injectAppManager.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Supplies the AppManager that reaches appManager through injectExtras.
   */
  private final Provider<com.jess.arms.integration.AppManager> extrasProvider;

  public SafePresenterFactory(
      Provider<CallbackModel> modelProvider,
      Provider<MeView2> secondModelProvider,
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
   * Same as the constructor. The providers are held unused until get().
   */
  public static SafePresenterFactory create(
      Provider<CallbackModel> modelProvider,
      Provider<MeView2> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      Provider<com.jess.arms.integration.AppManager> extrasProvider) {
    return new SafePresenterFactory(
        modelProvider,
        secondModelProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        extrasProvider);
  }

  @Override
  public SafePresenter get() {
    // Built with the model and view only. mErrorHandler, application, imageLoader and appManager
    // are still unset inside the constructor.
    SafePresenter instance = new SafePresenter(modelProvider.get(), secondModelProvider.get());
    // Fields are assigned in this order: mErrorHandler, application, imageLoader, appManager. A
    // null result from a provider is stored as null.
    SafePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SafePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SafePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    SafePresenterMembersInjector.injectExtras(instance, extrasProvider.get());
    return instance;
  }
}
