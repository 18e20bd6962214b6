/*
 * Builds a new ChangePasswordPresenter each time get() is called, using six providers that are
 * stored when the factory is created. get() asks every provider for a value and passes the
 * ChangeModel and ResetView to the presenter's constructor. It then hands the other four values to
 * ChangePasswordPresenterMembersInjector, which writes them into fields. Nothing is cached, so two
 * get() calls return two separate presenters.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.ChangeModel;
import com.cyvadex.stalk.contract2.ResetView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePasswordPresenterFactory implements Factory<ChangePasswordPresenter> {
  private final Provider<ChangeModel> modelProvider;

  private final Provider<ResetView> secondModelProvider;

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

  public ChangePasswordPresenterFactory(
      Provider<ChangeModel> modelProvider,
      Provider<ResetView> secondModelProvider,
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
   * Works the same as calling the constructor. The providers are only stored, and none is asked
   * for a value until get() runs.
   */
  public static ChangePasswordPresenterFactory create(
      Provider<ChangeModel> modelProvider,
      Provider<ResetView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      Provider<com.jess.arms.integration.AppManager> extrasProvider) {
    return new ChangePasswordPresenterFactory(
        modelProvider,
        secondModelProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        extrasProvider);
  }

  @Override
  public ChangePasswordPresenter get() {
    // The constructor gets only the model and view. It runs before the four fields below are
    // assigned, so it cannot use those values.
    ChangePasswordPresenter instance = new ChangePasswordPresenter(modelProvider.get(), secondModelProvider.get());
    // Fields are filled in this order: mErrorHandler, application, imageLoader, appManager. If a
    // provider returns null, that field stays null.
    ChangePasswordPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChangePasswordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChangePasswordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ChangePasswordPresenterMembersInjector.injectExtras(instance, extrasProvider.get());
    return instance;
  }
}
