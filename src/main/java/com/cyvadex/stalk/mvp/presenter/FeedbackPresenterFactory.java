package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.FeedbackModel2;
import com.cyvadex.stalk.contract2.ThemeView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a new FeedbackPresenter on every get() call; nothing is kept, so whether parts are shared
 * depends on the six sources stored here.
 */
public final class FeedbackPresenterFactory implements c.c.b_2<FeedbackPresenter> {
  private final d.a.a_2<FeedbackModel2> modelProvider;

  private final d.a.a_2<ThemeView> repositoryProvider;

  private final d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final d.a.a_2<Application> applicationProvider;

  private final d.a.a_2<com.jess.arms.c.e.b_2> repositoryManagerProvider;

  private final d.a.a_2<com.jess.arms.d.f_2> imageLoaderProvider;

  public FeedbackPresenterFactory(
      d.a.a_2<FeedbackModel2> modelProvider,
      d.a.a_2<ThemeView> repositoryProvider,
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
  public FeedbackPresenter get() {
    // Only the model and view reach the constructor; the other four values arrive after it
    // returns.
    FeedbackPresenter instance = new FeedbackPresenter(modelProvider.get(), repositoryProvider.get());
    FeedbackPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FeedbackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The repositoryManagerProvider value is passed to injectAppManager and the
    // imageLoaderProvider value to injectExtras; each source is asked once, and a null source
    // throws a NullPointerException.
    FeedbackPresenterMembersInjector.injectAppManager(instance, repositoryManagerProvider.get());
    FeedbackPresenterMembersInjector.injectExtras(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; arguments are stored unchecked.
   */
  public static FeedbackPresenterFactory create(
      d.a.a_2<FeedbackModel2> modelProvider,
      d.a.a_2<ThemeView> repositoryProvider,
      d.a.a_2<RxErrorHandler> errorHandlerProvider,
      d.a.a_2<Application> applicationProvider,
      d.a.a_2<com.jess.arms.c.e.b_2> repositoryManagerProvider,
      d.a.a_2<com.jess.arms.d.f_2> imageLoaderProvider) {
    return new FeedbackPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
