package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.QrCodeModel2;
import com.cyvadex.stalk.contract2.GroupInfoView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new ScanningQrPresenter on each get(), with a QrCodeModel2 and a GroupInfoView as
 * constructor arguments.
 */
public final class ScanningQrPresenter_Factory implements Factory<ScanningQrPresenter> {
  private final Provider<QrCodeModel2> modelProvider;

  private final Provider<GroupInfoView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public ScanningQrPresenter_Factory(
      Provider<QrCodeModel2> modelProvider,
      Provider<GroupInfoView> rootViewProvider,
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
  public ScanningQrPresenter get() {
    // The constructor sees only the model and view; the other four values arrive through the
    // injector calls that follow.
    ScanningQrPresenter instance =
        new ScanningQrPresenter(modelProvider.get(), rootViewProvider.get());
    ScanningQrPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ScanningQrPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ScanningQrPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ScanningQrPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ScanningQrPresenter_Factory create(
      Provider<QrCodeModel2> modelProvider,
      Provider<GroupInfoView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ScanningQrPresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
