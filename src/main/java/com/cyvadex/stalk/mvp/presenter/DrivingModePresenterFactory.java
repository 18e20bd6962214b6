/*
 * Builds DrivingModePresenter objects for the injection framework. It keeps six
 * javax.inject.Provider values and, on each get(), takes one value from each. The SpareModel and
 * ChatView go to the constructor, after which DrivingModePresenterMembersInjector sets the
 * RxErrorHandler, Application, ImageLoader and AppManager on the new presenter. Every get() call
 * returns a distinct presenter; its dependencies are shared only if the providers return shared
 * objects.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.SpareModel;
import com.cyvadex.stalk.contract2.ChatView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DrivingModePresenterFactory implements dagger.internal.Factory<DrivingModePresenter> {
  private final javax.inject.Provider<SpareModel> modelProvider;

  /**
   * Supplies the ChatView passed as the second constructor argument.
   */
  private final javax.inject.Provider<ChatView> repositoryProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public DrivingModePresenterFactory(
      javax.inject.Provider<SpareModel> modelProvider,
      javax.inject.Provider<ChatView> repositoryProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    // No provider is called or checked at construction; a null provider only shows up as a
    // NullPointerException when get() reaches it.
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public DrivingModePresenter get() {
    DrivingModePresenter instance = new DrivingModePresenter(modelProvider.get(), repositoryProvider.get());
    // Injection runs after the constructor returns, so the constructor cannot rely on these four
    // fields being set.
    DrivingModePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DrivingModePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DrivingModePresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    DrivingModePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor with identical parameters and order.
   */
  public static DrivingModePresenterFactory create(
      javax.inject.Provider<SpareModel> modelProvider,
      javax.inject.Provider<ChatView> repositoryProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    return new DrivingModePresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
