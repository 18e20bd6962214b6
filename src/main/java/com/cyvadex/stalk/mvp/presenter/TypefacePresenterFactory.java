/*
 * Builds TypefacePresenter objects for the injection framework from six stored
 * javax.inject.Provider values. Each get() call asks every provider for one value and constructs
 * the presenter from the BareModel and BareView. It then has TypefacePresenterMembersInjector set
 * the RxErrorHandler, Application, ImageLoader and AppManager on it, in that order. Whether those
 * dependencies are shared between presenters depends only on the providers supplied.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.BareModel;
import com.cyvadex.stalk.contract2.BareView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TypefacePresenterFactory implements dagger.internal.Factory<TypefacePresenter> {
  private final javax.inject.Provider<BareModel> modelProvider;

  /**
   * Supplies the BareView given as the second constructor argument.
   */
  private final javax.inject.Provider<BareView> repositoryProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public TypefacePresenterFactory(
      javax.inject.Provider<BareModel> modelProvider,
      javax.inject.Provider<BareView> repositoryProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    // Providers are only stored; the first call to any of them happens in get(), where a null
    // provider would throw NullPointerException.
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public TypefacePresenter get() {
    // Arguments are evaluated left to right, so the model is resolved before the view, and the
    // four fields below stay unset until the constructor returns.
    TypefacePresenter instance = new TypefacePresenter(modelProvider.get(), repositoryProvider.get());
    TypefacePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TypefacePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TypefacePresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    TypefacePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Same factory as the constructor, with the same parameter order.
   */
  public static TypefacePresenterFactory create(
      javax.inject.Provider<BareModel> modelProvider,
      javax.inject.Provider<BareView> repositoryProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    return new TypefacePresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
