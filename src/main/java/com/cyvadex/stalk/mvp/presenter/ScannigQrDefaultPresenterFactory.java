/*
 * Makes a new ScannigQrDefaultPresenter on every get() call. get() asks its SettingsModel and
 * SplashView providers for values, constructs the presenter with them, and then hands the error
 * handler, Application, ImageLoader and AppManager to ScannigQrDefaultPresenterMembersInjector.
 * The six providers are set once at construction and never replaced, but each of them is queried
 * again on every get().
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.SettingsModel;
import com.cyvadex.stalk.contract2.SplashView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScannigQrDefaultPresenterFactory implements Factory<ScannigQrDefaultPresenter> {
  private final Provider<SettingsModel> modelProvider;

  private final Provider<SplashView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader that get() passes to injectAppManager.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Supplies the AppManager that get() passes to injectExtras.
   */
  private final Provider<com.jess.arms.integration.AppManager> extrasProvider;

  public ScannigQrDefaultPresenterFactory(
      Provider<SettingsModel> modelProvider,
      Provider<SplashView> secondModelProvider,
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
   * Wraps the providers in a new factory. Calling create twice gives two factories, and neither
   * calls any provider until get().
   */
  public static ScannigQrDefaultPresenterFactory create(
      Provider<SettingsModel> modelProvider,
      Provider<SplashView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      Provider<com.jess.arms.integration.AppManager> extrasProvider) {
    return new ScannigQrDefaultPresenterFactory(
        modelProvider,
        secondModelProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        extrasProvider);
  }

  @Override
  public ScannigQrDefaultPresenter get() {
    // The constructor sees only the model and view. The injected fields are assigned after it
    // returns.
    ScannigQrDefaultPresenter instance = new ScannigQrDefaultPresenter(modelProvider.get(), secondModelProvider.get());
    // Order: error handler, Application, ImageLoader, AppManager. Each provider is called once per
    // get(), and whatever it returns, null included, is what gets injected.
    ScannigQrDefaultPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ScannigQrDefaultPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ScannigQrDefaultPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ScannigQrDefaultPresenterMembersInjector.injectExtras(instance, extrasProvider.get());
    return instance;
  }
}
