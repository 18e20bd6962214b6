/*
 * Builds WabViewNewPresenter objects for the injection framework. It stores six
 * javax.inject.Provider values and on each get() takes one value from each. The StubModel and
 * StubView go to the constructor, after which WabViewNewPresenterMembersInjector assigns the
 * RxErrorHandler, Application, ImageLoader and AppManager. A new presenter comes back from every
 * call, and its dependencies are shared only if the providers hand out shared objects.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.StubModel;
import com.cyvadex.stalk.contract2.StubView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WabViewNewPresenterFactory implements dagger.internal.Factory<WabViewNewPresenter> {
  private final javax.inject.Provider<StubModel> modelProvider;

  /**
   * Supplies the StubView used as the second constructor argument.
   */
  private final javax.inject.Provider<StubView> repositoryProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public WabViewNewPresenterFactory(
      javax.inject.Provider<StubModel> modelProvider,
      javax.inject.Provider<StubView> repositoryProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    // Nothing is resolved at construction and no null check is made; a null provider surfaces as a
    // NullPointerException in get().
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public WabViewNewPresenter get() {
    WabViewNewPresenter instance = new WabViewNewPresenter(modelProvider.get(), repositoryProvider.get());
    // These injections follow the constructor, so it cannot use the error handler, Application,
    // ImageLoader or AppManager.
    WabViewNewPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WabViewNewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WabViewNewPresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    WabViewNewPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static WabViewNewPresenterFactory create(
      javax.inject.Provider<StubModel> modelProvider,
      javax.inject.Provider<StubView> repositoryProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    return new WabViewNewPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
