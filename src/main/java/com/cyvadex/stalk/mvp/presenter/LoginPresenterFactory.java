/*
 * Builds a new LoginPresenter on each get() call from six providers that are held in final fields.
 * The LoginModel3 and RegisterView2 are passed to the constructor. The remaining four values are
 * handed to LoginPresenterMembersInjector methods one by one. No instance is kept, so each call
 * returns a distinct presenter and asks every provider again.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.LoginModel3;
import com.cyvadex.stalk.contract2.RegisterView2;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginModel3> modelProvider;

  private final Provider<RegisterView2> secondModelProvider;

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

  public LoginPresenterFactory(
      Provider<LoginModel3> modelProvider,
      Provider<RegisterView2> secondModelProvider,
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
   * Builds a factory around the given providers without calling any of them. Values are only drawn
   * later, inside get().
   */
  public static LoginPresenterFactory create(
      Provider<LoginModel3> modelProvider,
      Provider<RegisterView2> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      Provider<com.jess.arms.integration.AppManager> extrasProvider) {
    return new LoginPresenterFactory(
        modelProvider,
        secondModelProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        extrasProvider);
  }

  @Override
  public LoginPresenter get() {
    // Only the model and view exist when the constructor runs. The four other dependencies are
    // attached afterwards.
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), secondModelProvider.get());
    // Injection order is the error handler, then the Application, then the ImageLoader, then the
    // AppManager. Each provider is called exactly once per get().
    LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    LoginPresenterMembersInjector.injectExtras(instance, extrasProvider.get());
    return instance;
  }
}
