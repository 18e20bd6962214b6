package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.StatisticsModel;
import com.cyvadex.stalk.contract2.ErrorView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new CitySonPresenter on each get(), with a StatisticsModel and an ErrorView as
 * constructor arguments.
 */
public final class CitySonPresenter_Factory implements Factory<CitySonPresenter> {
  private final Provider<StatisticsModel> modelProvider;

  private final Provider<ErrorView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public CitySonPresenter_Factory(
      Provider<StatisticsModel> modelProvider,
      Provider<ErrorView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Only the providers are kept, and no value is fetched until get().
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CitySonPresenter get() {
    // The constructor sees only the model and view; the other four values arrive through the
    // injector calls that follow.
    CitySonPresenter instance =
        new CitySonPresenter(modelProvider.get(), rootViewProvider.get());
    CitySonPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CitySonPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CitySonPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CitySonPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CitySonPresenter_Factory create(
      Provider<StatisticsModel> modelProvider,
      Provider<ErrorView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new CitySonPresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
