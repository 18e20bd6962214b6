/*
 * Creates AdressBPresenter instances on request. Each get() pulls one value from every stored
 * provider, builds the presenter from the AddressInviteModel and AddressInviteView, and then sets
 * the other four dependencies through AdressBPresenter_MembersInjector. create() does the same
 * construction as a static call. The stored providers are the only state, so they alone decide
 * whether two presenters share a model, view or handler.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.AddressInviteModel;
import com.cyvadex.stalk.contract2.AddressInviteView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AdressBPresenter_Factory implements Factory<AdressBPresenter> {
  private final Provider<AddressInviteModel> modelProvider;

  private final Provider<AddressInviteView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only stores the providers and neither calls them nor checks them for null. A null provider
   * therefore fails with a NullPointerException later, on the first get().
   */
  public AdressBPresenter_Factory(
      Provider<AddressInviteModel> modelProvider,
      Provider<AddressInviteView> rootViewProvider,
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
  public AdressBPresenter get() {
    // The constructor runs before any of the four injections below, so it must not rely on the
    // error handler, application, image loader or app manager fields. If any provider throws, the
    // half-built presenter is dropped and the exception propagates.
    AdressBPresenter instance =
        new AdressBPresenter(modelProvider.get(), rootViewProvider.get());
    AdressBPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AdressBPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AdressBPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AdressBPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AdressBPresenter_Factory create(
      Provider<AddressInviteModel> modelProvider,
      Provider<AddressInviteView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AdressBPresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
