package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.ReportModel2;
import com.cyvadex.stalk.contract2.ReportView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returns a new ReportPresenter on each get() call and caches none, so any sharing comes from the
 * six sources stored here.
 */
public final class ReportPresenterFactory implements c.c.b_2<ReportPresenter> {
  private final d.a.a_2<ReportModel2> modelProvider;

  private final d.a.a_2<ReportView> repositoryProvider;

  private final d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final d.a.a_2<Application> applicationProvider;

  private final d.a.a_2<com.jess.arms.c.e.b_2> repositoryManagerProvider;

  private final d.a.a_2<com.jess.arms.d.f_2> imageLoaderProvider;

  public ReportPresenterFactory(
      d.a.a_2<ReportModel2> modelProvider,
      d.a.a_2<ReportView> repositoryProvider,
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
  public ReportPresenter get() {
    // The constructor gets only the model and view; the other four values are handed over after
    // construction.
    ReportPresenter instance = new ReportPresenter(modelProvider.get(), repositoryProvider.get());
    ReportPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ReportPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The repositoryManagerProvider value goes to injectAppManager and the imageLoaderProvider
    // value to injectExtras; one get() per source, and a null source throws a
    // NullPointerException.
    ReportPresenterMembersInjector.injectAppManager(instance, repositoryManagerProvider.get());
    ReportPresenterMembersInjector.injectExtras(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static entry matching the constructor, with no checks.
   */
  public static ReportPresenterFactory create(
      d.a.a_2<ReportModel2> modelProvider,
      d.a.a_2<ReportView> repositoryProvider,
      d.a.a_2<RxErrorHandler> errorHandlerProvider,
      d.a.a_2<Application> applicationProvider,
      d.a.a_2<com.jess.arms.c.e.b_2> repositoryManagerProvider,
      d.a.a_2<com.jess.arms.d.f_2> imageLoaderProvider) {
    return new ReportPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
