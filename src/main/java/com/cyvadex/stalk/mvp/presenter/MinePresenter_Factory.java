package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.EmptyCacheModel;
import com.cyvadex.stalk.contract2.BlankView2;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new MinePresenter on each get(), with an EmptyCacheModel and a BlankView2 as
 * constructor arguments.
 */
public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<EmptyCacheModel> modelProvider;

  private final Provider<BlankView2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public MinePresenter_Factory(
      Provider<EmptyCacheModel> modelProvider,
      Provider<BlankView2> rootViewProvider,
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
  public MinePresenter get() {
    // The constructor sees only the model and view; the other four values arrive through the
    // injector calls that follow.
    MinePresenter instance =
        new MinePresenter(modelProvider.get(), rootViewProvider.get());
    MinePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MinePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MinePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MinePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MinePresenter_Factory create(
      Provider<EmptyCacheModel> modelProvider,
      Provider<BlankView2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new MinePresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
