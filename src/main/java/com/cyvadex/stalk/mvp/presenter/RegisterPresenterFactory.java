/*
 * Builds RegisterPresenter objects for the injection framework from six stored
 * javax.inject.Provider values. On each get() it asks every provider once and constructs the
 * presenter from the SmsRegisterModel and SmsRegisterView. It then lets
 * RegisterPresenterMembersInjector assign the RxErrorHandler, Application, ImageLoader and
 * AppManager, in that order. Every call yields a separate presenter, though its dependencies may
 * be shared if the providers return shared objects.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.SmsRegisterModel;
import com.cyvadex.stalk.contract2.SmsRegisterView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenterFactory implements dagger.internal.Factory<RegisterPresenter> {
  private final javax.inject.Provider<SmsRegisterModel> modelProvider;

  /**
   * Supplies the SmsRegisterView used as the second constructor argument.
   */
  private final javax.inject.Provider<SmsRegisterView> repositoryProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public RegisterPresenterFactory(
      javax.inject.Provider<SmsRegisterModel> modelProvider,
      javax.inject.Provider<SmsRegisterView> repositoryProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    // Providers are kept as given and not called until get(); a null one causes a
    // NullPointerException there.
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public RegisterPresenter get() {
    // The model provider runs before the view provider; if either throws, no presenter is built
    // and nothing is injected.
    RegisterPresenter instance = new RegisterPresenter(modelProvider.get(), repositoryProvider.get());
    // The four injections below always happen after the constructor has finished.
    RegisterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RegisterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RegisterPresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    RegisterPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, with the six providers in the same order.
   */
  public static RegisterPresenterFactory create(
      javax.inject.Provider<SmsRegisterModel> modelProvider,
      javax.inject.Provider<SmsRegisterView> repositoryProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    return new RegisterPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
