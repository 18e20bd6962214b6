package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.SpareModel;
import com.cyvadex.stalk.contract2.ChatView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a new DrivingModePresenter on every get() call and holds none, so whether parts are shared
 * is decided by the six sources stored here.
 */
public final class DrivingModePresenterFactory implements c.c.b_2<DrivingModePresenter> {
  private final d.a.a_2<SpareModel> modelProvider;

  private final d.a.a_2<ChatView> repositoryProvider;

  private final d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final d.a.a_2<Application> applicationProvider;

  private final d.a.a_2<com.jess.arms.c.e.b_2> repositoryManagerProvider;

  private final d.a.a_2<com.jess.arms.d.f_2> imageLoaderProvider;

  public DrivingModePresenterFactory(
      d.a.a_2<SpareModel> modelProvider,
      d.a.a_2<ChatView> repositoryProvider,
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
  public DrivingModePresenter get() {
    // Only the model and view reach the constructor; the following four assignments happen after
    // it returns, so its body must not depend on them.
    DrivingModePresenter instance = new DrivingModePresenter(modelProvider.get(), repositoryProvider.get());
    // One get() per source per presenter; a null source stored at construction throws a
    // NullPointerException here.
    DrivingModePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DrivingModePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DrivingModePresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    DrivingModePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; nothing is checked.
   */
  public static DrivingModePresenterFactory create(
      d.a.a_2<SpareModel> modelProvider,
      d.a.a_2<ChatView> repositoryProvider,
      d.a.a_2<RxErrorHandler> errorHandlerProvider,
      d.a.a_2<Application> applicationProvider,
      d.a.a_2<com.jess.arms.c.e.b_2> repositoryManagerProvider,
      d.a.a_2<com.jess.arms.d.f_2> imageLoaderProvider) {
    return new DrivingModePresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
