package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.MeModel2;
import com.cyvadex.stalk.contract2.RegisterErrorView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new jverificationPresenter on each get(), with a MeModel2 and a RegisterErrorView as
 * constructor arguments.
 */
public final class jverificationPresenter_Factory implements Factory<jverificationPresenter> {
  private final Provider<MeModel2> modelProvider;

  private final Provider<RegisterErrorView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public jverificationPresenter_Factory(
      Provider<MeModel2> modelProvider,
      Provider<RegisterErrorView> rootViewProvider,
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
  public jverificationPresenter get() {
    // The constructor sees only the model and view; the other four values arrive through the
    // injector calls that follow.
    jverificationPresenter instance =
        new jverificationPresenter(modelProvider.get(), rootViewProvider.get());
    jverificationPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    jverificationPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    jverificationPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    jverificationPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static jverificationPresenter_Factory create(
      Provider<MeModel2> modelProvider,
      Provider<RegisterErrorView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new jverificationPresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
