/*
 * Creates ChatDetailPresenter objects from six providers that are kept in final fields. Each get()
 * call first pulls a PublicModel and an EmptyListView and passes them to the constructor. It then
 * pulls the error handler, Application, ImageLoader and AppManager and gives each to
 * ChatDetailPresenterMembersInjector. Every call builds a new presenter, and the providers are
 * asked again each time.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.EmptyListView;
import com.cyvadex.stalk.contract2.PublicModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatDetailPresenterFactory implements Factory<ChatDetailPresenter> {
  private final Provider<PublicModel> modelProvider;

  private final Provider<EmptyListView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader that is handed to injectAppManager.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Supplies the AppManager that is handed to injectExtras.
   */
  private final Provider<com.jess.arms.integration.AppManager> extrasProvider;

  public ChatDetailPresenterFactory(
      Provider<PublicModel> modelProvider,
      Provider<EmptyListView> secondModelProvider,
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
   * Only wraps the providers in a new factory. None of them is invoked until get().
   */
  public static ChatDetailPresenterFactory create(
      Provider<PublicModel> modelProvider,
      Provider<EmptyListView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      Provider<com.jess.arms.integration.AppManager> extrasProvider) {
    return new ChatDetailPresenterFactory(
        modelProvider,
        secondModelProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        extrasProvider);
  }

  @Override
  public ChatDetailPresenter get() {
    // Constructor injection comes first. The four fields set after it are still unassigned while
    // the constructor runs.
    ChatDetailPresenter instance = new ChatDetailPresenter(modelProvider.get(), secondModelProvider.get());
    // The order is the error handler, then application, then imageLoader, then appManager. Any
    // null a provider returns is stored as is.
    ChatDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChatDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChatDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ChatDetailPresenterMembersInjector.injectExtras(instance, extrasProvider.get());
    return instance;
  }
}
