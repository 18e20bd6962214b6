/*
 * Creates DriveInstryctionPresenter instances for the dagger Factory interface from six stored
 * providers. Each get() obtains a BlankModel and BlankView for the constructor. It then pulls the
 * error handler, Application, image loader and app manager and passes each to
 * DriveInstryctionPresenter_MembersInjector for field assignment. Every call yields a new
 * presenter whose dependencies are whatever the providers return at that moment.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.BlankModel;
import com.cyvadex.stalk.contract2.BlankView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DriveInstryctionPresenter_Factory
    implements Factory<DriveInstryctionPresenter> {
  private final Provider<BlankModel> modelProvider;

  private final Provider<BlankView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Providers are kept unresolved, so nothing is fetched until get(), and null providers are not
   * rejected here.
   */
  public DriveInstryctionPresenter_Factory(
      Provider<BlankModel> modelProvider,
      Provider<BlankView> rootViewProvider,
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
  public DriveInstryctionPresenter get() {
    // Until the four injections below run, the new presenter has only its model and view, so its
    // constructor cannot use the other dependencies.
    DriveInstryctionPresenter instance =
        new DriveInstryctionPresenter(modelProvider.get(), rootViewProvider.get());
    DriveInstryctionPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    DriveInstryctionPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    DriveInstryctionPresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    DriveInstryctionPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, returning a fresh factory on each call.
   */
  public static DriveInstryctionPresenter_Factory create(
      Provider<BlankModel> modelProvider,
      Provider<BlankView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new DriveInstryctionPresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
