package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.BareModel;
import com.cyvadex.stalk.contract2.BareView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new TypefacePresenter on each get() call and caches nothing, so whether parts are
 * shared depends only on the six sources given here.
 */
public final class TypefacePresenterFactory implements c.c.b_2<TypefacePresenter> {
  private final d.a.a_2<BareModel> modelProvider;

  private final d.a.a_2<BareView> repositoryProvider;

  private final d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final d.a.a_2<Application> applicationProvider;

  private final d.a.a_2<com.jess.arms.c.e.b_2> repositoryManagerProvider;

  private final d.a.a_2<com.jess.arms.d.f_2> imageLoaderProvider;

  public TypefacePresenterFactory(
      d.a.a_2<BareModel> modelProvider,
      d.a.a_2<BareView> repositoryProvider,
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
  public TypefacePresenter get() {
    // Model and view go in through the constructor; the other four fields are set only after it
    // returns, so the constructor must not rely on them.
    TypefacePresenter instance = new TypefacePresenter(modelProvider.get(), repositoryProvider.get());
    // Every source's get() is called once per presenter, and a null source fails here with a
    // NullPointerException.
    TypefacePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TypefacePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TypefacePresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    TypefacePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; arguments are stored unchecked.
   */
  public static TypefacePresenterFactory create(
      d.a.a_2<BareModel> modelProvider,
      d.a.a_2<BareView> repositoryProvider,
      d.a.a_2<RxErrorHandler> errorHandlerProvider,
      d.a.a_2<Application> applicationProvider,
      d.a.a_2<com.jess.arms.c.e.b_2> repositoryManagerProvider,
      d.a.a_2<com.jess.arms.d.f_2> imageLoaderProvider) {
    return new TypefacePresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
