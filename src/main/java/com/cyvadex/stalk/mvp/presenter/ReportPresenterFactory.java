/*
 * Builds ReportPresenter objects for the injection framework. Six javax.inject.Provider values are
 * stored once, and each get() call draws one value from each. The ReportModel2 and ReportView go
 * to the constructor. Then the RxErrorHandler, Application, ImageLoader and AppManager are passed,
 * in that order, to static methods of ReportPresenterMembersInjector. Whether presenters share
 * those objects depends on the providers alone.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.ReportModel2;
import com.cyvadex.stalk.contract2.ReportView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportPresenterFactory implements dagger.internal.Factory<ReportPresenter> {
  private final javax.inject.Provider<ReportModel2> modelProvider;

  /**
   * Supplies the ReportView passed as the second constructor argument.
   */
  private final javax.inject.Provider<ReportView> repositoryProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public ReportPresenterFactory(
      javax.inject.Provider<ReportModel2> modelProvider,
      javax.inject.Provider<ReportView> repositoryProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    // No provider is invoked or null-checked during construction.
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ReportPresenter get() {
    // Each call builds a new presenter; the constructor finishes before any of the four injections
    // below run.
    ReportPresenter instance = new ReportPresenter(modelProvider.get(), repositoryProvider.get());
    ReportPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ReportPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectAppManager is given the ImageLoader and injectExtras the AppManager, matching how the
    // provider fields are paired.
    ReportPresenterMembersInjector.injectAppManager(instance, repositoryManagerProvider.get());
    ReportPresenterMembersInjector.injectExtras(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; because the six Provider type arguments all differ, a swapped
   * argument does not compile.
   */
  public static ReportPresenterFactory create(
      javax.inject.Provider<ReportModel2> modelProvider,
      javax.inject.Provider<ReportView> repositoryProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    return new ReportPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
