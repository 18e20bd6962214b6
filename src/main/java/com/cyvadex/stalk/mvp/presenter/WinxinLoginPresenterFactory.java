/*
 * Builds a new WinxinLoginPresenter each time get() is called, using six providers kept since
 * construction. The CallbackSecondModel and UserView are passed to the constructor. The error
 * handler, Application, ImageLoader and AppManager are then handed to
 * WinxinLoginPresenterMembersInjector methods. Every call asks all six providers for values, and
 * the factory keeps no presenter between calls.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.CallbackSecondModel;
import com.cyvadex.stalk.contract2.UserView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WinxinLoginPresenterFactory implements Factory<WinxinLoginPresenter> {
  private final Provider<CallbackSecondModel> modelProvider;

  private final Provider<UserView> secondModelProvider;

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

  public WinxinLoginPresenterFactory(
      Provider<CallbackSecondModel> modelProvider,
      Provider<UserView> secondModelProvider,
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
   * Builds a factory from the providers without calling any of them. Their values are drawn only
   * inside get().
   */
  public static WinxinLoginPresenterFactory create(
      Provider<CallbackSecondModel> modelProvider,
      Provider<UserView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      Provider<com.jess.arms.integration.AppManager> extrasProvider) {
    return new WinxinLoginPresenterFactory(
        modelProvider,
        secondModelProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        extrasProvider);
  }

  @Override
  public WinxinLoginPresenter get() {
    // The constructor receives only the model and view. The other four dependencies are injected
    // after it returns, so the constructor cannot use them.
    WinxinLoginPresenter instance = new WinxinLoginPresenter(modelProvider.get(), secondModelProvider.get());
    // Injection order is the error handler, then the Application, then the ImageLoader, then the
    // AppManager. Each provider is called exactly once per get().
    WinxinLoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WinxinLoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WinxinLoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    WinxinLoginPresenterMembersInjector.injectExtras(instance, extrasProvider.get());
    return instance;
  }
}
