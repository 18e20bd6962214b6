/*
 * Creates a new WelcomePresenter on every get() call from six providers fixed at construction. The
 * InitModel and InitView go to the constructor. The error handler, Application, ImageLoader and
 * AppManager are then assigned through WelcomePresenterMembersInjector. Each call queries every
 * provider again and keeps no instance.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.InitModel;
import com.cyvadex.stalk.contract2.InitView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelcomePresenterFactory implements Factory<WelcomePresenter> {
  private final Provider<InitModel> modelProvider;

  private final Provider<InitView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader that get() passes to injectAppManager, which stores it in
   * imageLoader.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Supplies the AppManager that get() passes to injectExtras, which stores it in mAppManager.
   */
  private final Provider<com.jess.arms.integration.AppManager> extrasProvider;

  public WelcomePresenterFactory(
      Provider<InitModel> modelProvider,
      Provider<InitView> secondModelProvider,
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
   * Equivalent to calling the constructor. The providers are stored and not yet invoked.
   */
  public static WelcomePresenterFactory create(
      Provider<InitModel> modelProvider,
      Provider<InitView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      Provider<com.jess.arms.integration.AppManager> extrasProvider) {
    return new WelcomePresenterFactory(
        modelProvider,
        secondModelProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        extrasProvider);
  }

  @Override
  public WelcomePresenter get() {
    // Only the model and view are available during construction. The four fields below are written
    // after the constructor returns.
    WelcomePresenter instance = new WelcomePresenter(modelProvider.get(), secondModelProvider.get());
    // Order: mErrorHandler, application, imageLoader, mAppManager. If a provider returns null,
    // that field is left null.
    WelcomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WelcomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WelcomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    WelcomePresenterMembersInjector.injectExtras(instance, extrasProvider.get());
    return instance;
  }
}
