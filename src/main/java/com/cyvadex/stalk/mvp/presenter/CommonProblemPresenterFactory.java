package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.HelpModel;
import com.cyvadex.stalk.contract2.HelpView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new CommonProblemPresenter on each get(), with a HelpModel and a HelpView as
 * constructor arguments.
 */
public final class CommonProblemPresenterFactory implements Factory<CommonProblemPresenter> {
  private final Provider<HelpModel> modelProvider;

  private final Provider<HelpView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public CommonProblemPresenterFactory(
      Provider<HelpModel> modelProvider,
      Provider<HelpView> rootViewProvider,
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
  public CommonProblemPresenter get() {
    // The constructor sees only the model and view; the other four values arrive through the
    // injector calls that follow.
    CommonProblemPresenter instance =
        new CommonProblemPresenter(modelProvider.get(), rootViewProvider.get());
    CommonProblemPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CommonProblemPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CommonProblemPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommonProblemPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CommonProblemPresenterFactory create(
      Provider<HelpModel> modelProvider,
      Provider<HelpView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new CommonProblemPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
