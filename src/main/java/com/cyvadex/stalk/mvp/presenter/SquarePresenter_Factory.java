/*
 * Creates SquarePresenter objects through the dagger Factory interface. The model slot is filled
 * from a SquareService provider, and that value plus a SquareView are passed to the presenter
 * constructor. The error handler, Application, image loader and app manager follow through
 * SquarePresenter_MembersInjector. Only the six providers are kept.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract.SquareService;
import com.cyvadex.stalk.contract.SquareView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SquarePresenter_Factory implements Factory<SquarePresenter> {
  private final Provider<SquareService> modelProvider;

  private final Provider<SquareView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Providers are stored unresolved and unchecked, so problems surface only when get() runs.
   */
  public SquarePresenter_Factory(
      Provider<SquareService> modelProvider,
      Provider<SquareView> rootViewProvider,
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
  public SquarePresenter get() {
    // Each call makes a new presenter with one lookup from every provider. Field injection follows
    // construction, so the constructor cannot use the error handler, application, image loader or
    // app manager.
    SquarePresenter instance =
        new SquarePresenter(modelProvider.get(), rootViewProvider.get());
    SquarePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SquarePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SquarePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SquarePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, with no caching.
   */
  public static SquarePresenter_Factory create(
      Provider<SquareService> modelProvider,
      Provider<SquareView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SquarePresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
