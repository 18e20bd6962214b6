/*
 * Supplies fully wired AssistantPresenter objects through the dagger Factory interface. Each get()
 * takes constructor arguments from the AssmessageModel and AssmessageView providers. It then takes
 * the error handler, Application, image loader and app manager, which
 * AssistantPresenter_MembersInjector writes into fields. The providers are fixed at construction
 * and are the only state kept.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.AssmessageModel;
import com.cyvadex.stalk.contract2.AssmessageView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AssistantPresenter_Factory implements Factory<AssistantPresenter> {
  private final Provider<AssmessageModel> modelProvider;

  private final Provider<AssmessageView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Providers are held, not resolved, so the dependencies are looked up each time get() runs
   * rather than once here.
   */
  public AssistantPresenter_Factory(
      Provider<AssmessageModel> modelProvider,
      Provider<AssmessageView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AssistantPresenter get() {
    // Each call builds a new presenter and calls every provider exactly once. The constructor
    // receives only the model and view, and the error handler is the first of the four later
    // fields to be set.
    AssistantPresenter instance =
        new AssistantPresenter(modelProvider.get(), rootViewProvider.get());
    AssistantPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AssistantPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AssistantPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AssistantPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut to the constructor; it returns a new factory on every call and caches nothing.
   */
  public static AssistantPresenter_Factory create(
      Provider<AssmessageModel> modelProvider,
      Provider<AssmessageView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AssistantPresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
