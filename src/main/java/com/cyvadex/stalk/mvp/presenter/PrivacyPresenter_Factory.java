/*
 * Supplies PrivacyPresenter objects via the dagger Factory interface. A PlainModel and a
 * MarkerView from their providers go to the presenter constructor.
 * PrivacyPresenter_MembersInjector then fills the error handler, Application, image loader and app
 * manager fields from the other four providers. The six providers are the only state and are set
 * once, when the factory is made.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.MarkerView;
import com.cyvadex.stalk.contract2.PlainModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivacyPresenter_Factory implements Factory<PrivacyPresenter> {
  private final Provider<PlainModel> modelProvider;

  private final Provider<MarkerView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Nothing is resolved or checked at this point, so a null provider throws a NullPointerException
   * on the first get() instead.
   */
  public PrivacyPresenter_Factory(
      Provider<PlainModel> modelProvider,
      Provider<MarkerView> rootViewProvider,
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
  public PrivacyPresenter get() {
    // Each get() makes one new presenter and one call to each provider. The constructor runs
    // before the field injections, so those fields are unset inside it, and a throwing provider
    // means no presenter is returned.
    PrivacyPresenter instance =
        new PrivacyPresenter(modelProvider.get(), rootViewProvider.get());
    PrivacyPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PrivacyPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PrivacyPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrivacyPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Forwards to the constructor with the arguments in the same order and reuses no instance.
   */
  public static PrivacyPresenter_Factory create(
      Provider<PlainModel> modelProvider,
      Provider<MarkerView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PrivacyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
