/*
 * Produces ProfileMoreInfoPresenter instances under the dagger Factory contract, keeping six
 * providers. Every get() takes a SameGroupModel and SameGroupView for the presenter constructor.
 * It then takes the error handler, Application, image loader and app manager, which
 * ProfileMoreInfoPresenter_MembersInjector writes into fields. This class caches nothing, so the
 * providers decide whether presenters share any of these objects.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.SameGroupModel;
import com.cyvadex.stalk.contract2.SameGroupView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfileMoreInfoPresenter_Factory
    implements Factory<ProfileMoreInfoPresenter> {
  private final Provider<SameGroupModel> modelProvider;

  private final Provider<SameGroupView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Holds the providers without calling them, so lookup cost and failures happen at get() time,
   * including a NullPointerException for a null provider.
   */
  public ProfileMoreInfoPresenter_Factory(
      Provider<SameGroupModel> modelProvider,
      Provider<SameGroupView> rootViewProvider,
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
  public ProfileMoreInfoPresenter get() {
    // Construction comes first and field injection after, with the error handler set before the
    // application, image loader and app manager. The constructor therefore cannot use those four.
    ProfileMoreInfoPresenter instance =
        new ProfileMoreInfoPresenter(modelProvider.get(), rootViewProvider.get());
    ProfileMoreInfoPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ProfileMoreInfoPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    ProfileMoreInfoPresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    ProfileMoreInfoPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor that returns a new factory on each call.
   */
  public static ProfileMoreInfoPresenter_Factory create(
      Provider<SameGroupModel> modelProvider,
      Provider<SameGroupView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ProfileMoreInfoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
