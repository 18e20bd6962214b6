package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.StubModel;
import com.cyvadex.stalk.contract2.StubView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new WabViewNewPresenter on each get() call and caches nothing, so any shared parts come
 * from the six sources stored here.
 */
public final class WabViewNewPresenterFactory implements c.c.b_2<WabViewNewPresenter> {
  private final d.a.a_2<StubModel> modelProvider;

  private final d.a.a_2<StubView> repositoryProvider;

  private final d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final d.a.a_2<Application> applicationProvider;

  private final d.a.a_2<com.jess.arms.c.e.b_2> repositoryManagerProvider;

  private final d.a.a_2<com.jess.arms.d.f_2> imageLoaderProvider;

  public WabViewNewPresenterFactory(
      d.a.a_2<StubModel> modelProvider,
      d.a.a_2<StubView> repositoryProvider,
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
  public WabViewNewPresenter get() {
    // Model and view are the only constructor arguments; the next four fields are set after
    // construction, so the constructor body must not read them.
    WabViewNewPresenter instance = new WabViewNewPresenter(modelProvider.get(), repositoryProvider.get());
    // Every source is asked once per presenter; a null source from construction throws a
    // NullPointerException here.
    WabViewNewPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WabViewNewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WabViewNewPresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    WabViewNewPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, with no argument checks.
   */
  public static WabViewNewPresenterFactory create(
      d.a.a_2<StubModel> modelProvider,
      d.a.a_2<StubView> repositoryProvider,
      d.a.a_2<RxErrorHandler> errorHandlerProvider,
      d.a.a_2<Application> applicationProvider,
      d.a.a_2<com.jess.arms.c.e.b_2> repositoryManagerProvider,
      d.a.a_2<com.jess.arms.d.f_2> imageLoaderProvider) {
    return new WabViewNewPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
