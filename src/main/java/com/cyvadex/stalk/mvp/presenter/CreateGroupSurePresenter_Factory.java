/*
 * Builds CreateGroupSurePresenter objects on demand for the dagger Factory contract, calling each
 * of the six stored providers once per get(). GroupDefaultModel and GroupDefaultView become
 * constructor arguments. The error handler, Application, image loader and app manager are then
 * assigned through CreateGroupSurePresenter_MembersInjector. No state besides the providers is
 * kept.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.GroupDefaultModel;
import com.cyvadex.stalk.contract2.GroupDefaultView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateGroupSurePresenter_Factory
    implements Factory<CreateGroupSurePresenter> {
  private final Provider<GroupDefaultModel> modelProvider;

  private final Provider<GroupDefaultView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Stores references only, so a provider that is null or later fails goes unnoticed until get()
   * calls it.
   */
  public CreateGroupSurePresenter_Factory(
      Provider<GroupDefaultModel> modelProvider,
      Provider<GroupDefaultView> rootViewProvider,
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
  public CreateGroupSurePresenter get() {
    // Setup happens in two phases: the constructor with model and view, then four field writes, so
    // code in the constructor sees those four fields unset. An exception from any provider aborts
    // the call, and the partly filled presenter is never returned.
    CreateGroupSurePresenter instance =
        new CreateGroupSurePresenter(modelProvider.get(), rootViewProvider.get());
    CreateGroupSurePresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    CreateGroupSurePresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    CreateGroupSurePresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    CreateGroupSurePresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same six providers in the same order.
   */
  public static CreateGroupSurePresenter_Factory create(
      Provider<GroupDefaultModel> modelProvider,
      Provider<GroupDefaultView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new CreateGroupSurePresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
