/*
 * Builds BindPresenter objects on request from the injection framework. Six javax.inject.Provider
 * values are kept from construction or create. Each get() call pulls one value from every provider
 * and passes the model and the RegisterView to the BindPresenter constructor. It then has
 * BindPresenterMembersInjector write the RxErrorHandler, Application, ImageLoader and AppManager
 * into the new object. Whether successive presenters share those objects depends only on what the
 * providers return.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.RegisterModel2;
import com.cyvadex.stalk.contract2.RegisterView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindPresenterFactory implements dagger.internal.Factory<BindPresenter> {
  private final javax.inject.Provider<RegisterModel2> modelProvider;

  /**
   * Supplies the RegisterView that get() passes as the presenter's second constructor argument.
   */
  private final javax.inject.Provider<RegisterView> repositoryProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public BindPresenterFactory(
      javax.inject.Provider<RegisterModel2> modelProvider,
      javax.inject.Provider<RegisterView> repositoryProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    // Providers are only stored here, never called or null-checked; a null one fails with a
    // NullPointerException at the first get().
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public BindPresenter get() {
    // A new presenter is built on every call, and the constructor runs before the four field
    // injections below, so those fields are still unset inside it.
    BindPresenter instance = new BindPresenter(modelProvider.get(), repositoryProvider.get());
    BindPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BindPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BindPresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    BindPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Gives the same result as the constructor; since all six Provider type arguments differ,
   * passing them in the wrong order does not compile.
   */
  public static BindPresenterFactory create(
      javax.inject.Provider<RegisterModel2> modelProvider,
      javax.inject.Provider<RegisterView> repositoryProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    return new BindPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
