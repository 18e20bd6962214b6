package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.RegisterModel2;
import com.cyvadex.stalk.contract2.RegisterView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returns a new BindPresenter on each get() call; nothing is cached, so sharing of parts depends
 * only on the six sources kept here.
 */
public final class BindPresenterFactory implements c.c.b_2<BindPresenter> {
  private final d.a.a_2<RegisterModel2> modelProvider;

  private final d.a.a_2<RegisterView> repositoryProvider;

  private final d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final d.a.a_2<Application> applicationProvider;

  private final d.a.a_2<com.jess.arms.c.e.b_2> repositoryManagerProvider;

  private final d.a.a_2<com.jess.arms.d.f_2> imageLoaderProvider;

  public BindPresenterFactory(
      d.a.a_2<RegisterModel2> modelProvider,
      d.a.a_2<RegisterView> repositoryProvider,
      d.a.a_2<RxErrorHandler> errorHandlerProvider,
      d.a.a_2<Application> applicationProvider,
      d.a.a_2<com.jess.arms.c.e.b_2> repositoryManagerProvider,
      d.a.a_2<com.jess.arms.d.f_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public BindPresenter get() {
    // The constructor receives only the model and view; the four fields set below are not yet set
    // by this factory while it runs.
    BindPresenter instance = new BindPresenter(modelProvider.get(), repositoryProvider.get());
    // Each source is asked once per presenter; a null source stored earlier throws a
    // NullPointerException here.
    BindPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BindPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BindPresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    BindPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static entry matching the constructor, with no argument checks.
   */
  public static BindPresenterFactory create(
      d.a.a_2<RegisterModel2> modelProvider,
      d.a.a_2<RegisterView> repositoryProvider,
      d.a.a_2<RxErrorHandler> errorHandlerProvider,
      d.a.a_2<Application> applicationProvider,
      d.a.a_2<com.jess.arms.c.e.b_2> repositoryManagerProvider,
      d.a.a_2<com.jess.arms.d.f_2> imageLoaderProvider) {
    return new BindPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
