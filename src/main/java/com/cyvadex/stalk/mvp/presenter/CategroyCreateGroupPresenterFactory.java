/*
 * Builds CategroyCreateGroupPresenter objects for the injection framework from six stored
 * javax.inject.Provider values. Each get() call asks every provider for one value and constructs
 * the presenter from the GroupLimitModel and GroupLimitView. It then passes the RxErrorHandler,
 * Application, ImageLoader and AppManager, in that order, to static methods of
 * CategroyCreateGroupPresenterMembersInjector. Whether these dependencies are shared across
 * presenters is up to the providers supplied.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.GroupLimitModel;
import com.cyvadex.stalk.contract2.GroupLimitView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CategroyCreateGroupPresenterFactory implements dagger.internal.Factory<CategroyCreateGroupPresenter> {
  private final javax.inject.Provider<GroupLimitModel> modelProvider;

  /**
   * Supplies the GroupLimitView, the presenter's second constructor argument.
   */
  private final javax.inject.Provider<GroupLimitView> repositoryProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public CategroyCreateGroupPresenterFactory(
      javax.inject.Provider<GroupLimitModel> modelProvider,
      javax.inject.Provider<GroupLimitView> repositoryProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    // Nothing is resolved yet; each provider is called only inside get(), once per call.
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public CategroyCreateGroupPresenter get() {
    // Arguments are evaluated left to right, so the model provider runs before the view provider;
    // a throw from either means no presenter is built.
    CategroyCreateGroupPresenter instance = new CategroyCreateGroupPresenter(modelProvider.get(), repositoryProvider.get());
    CategroyCreateGroupPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CategroyCreateGroupPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader from repositoryManagerProvider goes to injectAppManager, and the next line
    // gives the AppManager to injectExtras.
    CategroyCreateGroupPresenterMembersInjector.injectAppManager(instance, repositoryManagerProvider.get());
    CategroyCreateGroupPresenterMembersInjector.injectExtras(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same six providers in the same order.
   */
  public static CategroyCreateGroupPresenterFactory create(
      javax.inject.Provider<GroupLimitModel> modelProvider,
      javax.inject.Provider<GroupLimitView> repositoryProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    return new CategroyCreateGroupPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
