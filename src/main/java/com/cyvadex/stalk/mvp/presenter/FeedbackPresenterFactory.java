/*
 * Builds FeedbackPresenter objects for the injection framework from six stored
 * javax.inject.Provider values. A get() call draws one value from each provider and constructs the
 * presenter with the FeedbackModel2 and ThemeView. It then hands the RxErrorHandler, Application,
 * ImageLoader and AppManager, in that order, to static methods of
 * FeedbackPresenterMembersInjector. Whether presenters share those objects depends entirely on the
 * providers given.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.FeedbackModel2;
import com.cyvadex.stalk.contract2.ThemeView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterFactory implements dagger.internal.Factory<FeedbackPresenter> {
  private final javax.inject.Provider<FeedbackModel2> modelProvider;

  /**
   * Supplies the ThemeView that becomes the second constructor argument.
   */
  private final javax.inject.Provider<ThemeView> repositoryProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public FeedbackPresenterFactory(
      javax.inject.Provider<FeedbackModel2> modelProvider,
      javax.inject.Provider<ThemeView> repositoryProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    // Only references are kept; providers are first called in get(), and null is not rejected
    // here.
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // A fresh presenter is built per call; the model provider is asked before the view provider,
    // and an exception from either stops the build.
    FeedbackPresenter instance = new FeedbackPresenter(modelProvider.get(), repositoryProvider.get());
    FeedbackPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FeedbackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectAppManager receives the ImageLoader and injectExtras the AppManager, as the provider
    // fields pair them.
    FeedbackPresenterMembersInjector.injectAppManager(instance, repositoryManagerProvider.get());
    FeedbackPresenterMembersInjector.injectExtras(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, with parameters in the same order.
   */
  public static FeedbackPresenterFactory create(
      javax.inject.Provider<FeedbackModel2> modelProvider,
      javax.inject.Provider<ThemeView> repositoryProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    return new FeedbackPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
