/*
 * Builds PerfectPresenter objects for Dagger from six providers. get makes the presenter from a
 * MeEditModel and MeEditView, then sets the error handler, Application, image loader and app
 * manager fields through the static setters on PerfectPresenter_MembersInjector. create only wraps
 * the constructor, and there is no newInstance helper. Every provider is asked again on each get
 * call, so sharing between presenters depends only on what the providers return.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cyvadex.stalk.contract2.MeEditModel;
import com.cyvadex.stalk.contract2.MeEditView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PerfectPresenter_Factory implements Factory<PerfectPresenter> {
  /**
   * The model and view providers feed the constructor; the other four supply fields that are set
   * after construction.
   */
  private final Provider<MeEditModel> modelProvider;

  private final Provider<MeEditView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PerfectPresenter_Factory(Provider<MeEditModel> modelProvider,
      Provider<MeEditView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PerfectPresenter get() {
    // The object must exist before the four setters can write into it; until get returns, those
    // fields are still null.
    PerfectPresenter instance = new PerfectPresenter(modelProvider.get(), viewProvider.get());
    PerfectPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PerfectPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PerfectPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PerfectPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, taking the six providers in the same order.
   */
  public static PerfectPresenter_Factory create(Provider<MeEditModel> modelProvider,
      Provider<MeEditView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PerfectPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
