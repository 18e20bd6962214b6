package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.CountModel3;
import com.cyvadex.stalk.contract2.GroupView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new CityPresenter on each get(), with a CountModel3 and a GroupView as
 * constructor arguments.
 */
public final class CityPresenter_Factory implements Factory<CityPresenter> {
  private final Provider<CountModel3> modelProvider;

  private final Provider<GroupView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public CityPresenter_Factory(
      Provider<CountModel3> modelProvider,
      Provider<GroupView> rootViewProvider,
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
  public CityPresenter get() {
    // The constructor sees only the model and view; the other four values arrive through the
    // injector calls that follow.
    CityPresenter instance =
        new CityPresenter(modelProvider.get(), rootViewProvider.get());
    CityPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CityPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CityPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CityPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CityPresenter_Factory create(
      Provider<CountModel3> modelProvider,
      Provider<GroupView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new CityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
