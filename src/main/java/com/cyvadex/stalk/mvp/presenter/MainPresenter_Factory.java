package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.LogoutModel2;
import com.cyvadex.stalk.contract2.ScanView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new MainPresenter on each get(), with a LogoutModel2 and a ScanView as
 * constructor arguments.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<LogoutModel2> modelProvider;

  private final Provider<ScanView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public MainPresenter_Factory(
      Provider<LogoutModel2> modelProvider,
      Provider<ScanView> rootViewProvider,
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
  public MainPresenter get() {
    // The constructor sees only the model and view; the other four values arrive through the
    // injector calls that follow.
    MainPresenter instance =
        new MainPresenter(modelProvider.get(), rootViewProvider.get());
    MainPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(
      Provider<LogoutModel2> modelProvider,
      Provider<ScanView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new MainPresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
