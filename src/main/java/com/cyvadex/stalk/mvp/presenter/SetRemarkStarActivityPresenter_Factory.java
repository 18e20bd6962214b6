/*
 * Builds SetRemarkStarActivityPresenter objects for the dagger Factory interface from six
 * providers fixed when the factory is made. Each get() draws an ImageBaseModel and ImageView2 for
 * the constructor. It then draws an error handler, Application, image loader and app manager,
 * which SetRemarkStarActivityPresenter_MembersInjector assigns to fields. Nothing is stored
 * between calls except the providers themselves.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.ImageBaseModel;
import com.cyvadex.stalk.contract2.ImageView2;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetRemarkStarActivityPresenter_Factory
    implements Factory<SetRemarkStarActivityPresenter> {
  private final Provider<ImageBaseModel> modelProvider;

  private final Provider<ImageView2> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only references are kept; no provider runs here, and none is checked for null.
   */
  public SetRemarkStarActivityPresenter_Factory(
      Provider<ImageBaseModel> modelProvider,
      Provider<ImageView2> rootViewProvider,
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
  public SetRemarkStarActivityPresenter get() {
    // Each call makes a fresh presenter and calls each provider once. The four injections come
    // after the constructor returns, so the constructor sees those fields unset. If a provider
    // throws, the call ends without returning a presenter.
    SetRemarkStarActivityPresenter instance =
        new SetRemarkStarActivityPresenter(modelProvider.get(), rootViewProvider.get());
    SetRemarkStarActivityPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    SetRemarkStarActivityPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    SetRemarkStarActivityPresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    SetRemarkStarActivityPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, with the same argument order; every call returns a new factory.
   */
  public static SetRemarkStarActivityPresenter_Factory create(
      Provider<ImageBaseModel> modelProvider,
      Provider<ImageView2> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SetRemarkStarActivityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
