/*
 * Builds AboutPresenter objects for Dagger from six providers. get makes the presenter through its
 * constructor with the ApiModel and BaseView, then sets the error handler, Application, image
 * loader and app manager fields through the static setters on AboutPresenter_MembersInjector.
 * Unlike the model factories it has no newInstance helper, and create only wraps the constructor.
 * Every provider is asked again on each get call, so whether values are shared depends on how the
 * providers are scoped.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cyvadex.stalk.contract2.ApiModel;
import com.cyvadex.stalk.contract2.BaseView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field setters after
   * construction.
   */
  private final Provider<ApiModel> modelProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AboutPresenter_Factory(Provider<ApiModel> modelProvider,
      Provider<BaseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public AboutPresenter get() {
    // Construction has to come first because the four setters below write into this instance;
    // until get returns, those fields still hold their default null.
    AboutPresenter instance = new AboutPresenter(modelProvider.get(), viewProvider.get());
    AboutPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AboutPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AboutPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; it takes the six providers in the same order.
   */
  public static AboutPresenter_Factory create(Provider<ApiModel> modelProvider,
      Provider<BaseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
