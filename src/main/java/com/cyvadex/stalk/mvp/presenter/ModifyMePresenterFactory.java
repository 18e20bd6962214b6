package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.cyvadex.stalk.contract2.IntroModel;
import com.cyvadex.stalk.contract2.LoadingView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new ModifyMePresenter on every get() call. Each provider is asked once per call, so
 * whether the dependencies are shared depends on the providers.
 */
public final class ModifyMePresenterFactory implements b_2<ModifyMePresenter> {
  private final a_2<IntroModel> modelProvider;

  private final a_2<LoadingView> dataModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.c.e.b_2> imageLoaderProvider;

  private final a_2<com.jess.arms.d.f_2> appManagerProvider;

  public ModifyMePresenterFactory(a_2<IntroModel> modelProvider,
      a_2<LoadingView> dataModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<com.jess.arms.c.e.b_2> imageLoaderProvider,
      a_2<com.jess.arms.d.f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataModelProvider = dataModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ModifyMePresenter get() {
    // The model and view go into the constructor. The four field injections below run only
    // afterwards, so the constructor must not rely on those fields.
    ModifyMePresenter instance = new ModifyMePresenter(modelProvider.get(), dataModelProvider.get());
    ModifyMePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ModifyMePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ModifyMePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ModifyMePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor. It only stores the providers and does not call any of them.
   */
  public static ModifyMePresenterFactory create(a_2<IntroModel> modelProvider,
      a_2<LoadingView> dataModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<com.jess.arms.c.e.b_2> imageLoaderProvider,
      a_2<com.jess.arms.d.f_2> appManagerProvider) {
    return new ModifyMePresenterFactory(modelProvider, dataModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
