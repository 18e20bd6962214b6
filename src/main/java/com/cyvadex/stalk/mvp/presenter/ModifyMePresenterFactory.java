/*
 * Builds ModifyMePresenter instances for Dagger from six providers. The model and view providers
 * feed the constructor. The other four providers are pulled one at a time and handed to
 * ModifyMePresenter_MembersInjector, which writes them into the new presenter's fields. Each get()
 * makes a fresh presenter and asks every provider again, so any sharing of the presenter depends
 * on the scope set up around this factory.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.cyvadex.stalk.contract2.IntroModel;
import com.cyvadex.stalk.contract2.LoadingView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyMePresenterFactory implements Factory<ModifyMePresenter> {
  /**
   * Supplies the first constructor argument of ModifyMePresenter.
   */
  private final Provider<IntroModel> modelProvider;

  /**
   * Despite its name, this provider supplies the LoadingView that becomes the presenter's second
   * constructor argument.
   */
  private final Provider<LoadingView> dataModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() is called, so a provider that is
   * not ready yet is not touched here.
   */
  public ModifyMePresenterFactory(Provider<IntroModel> modelProvider,
      Provider<LoadingView> dataModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataModelProvider = dataModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ModifyMePresenter get() {
    // The constructor runs first. The four injected fields stay unset until the calls below
    // finish, so the presenter must not depend on them while it is being constructed.
    ModifyMePresenter instance = new ModifyMePresenter(modelProvider.get(), dataModelProvider.get());
    // The injection order here does not matter, because each call sets a separate field.
    ModifyMePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ModifyMePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ModifyMePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ModifyMePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that gives the same result as calling the constructor with the same six
   * providers.
   */
  public static ModifyMePresenterFactory create(Provider<IntroModel> modelProvider,
      Provider<LoadingView> dataModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new ModifyMePresenterFactory(modelProvider, dataModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
