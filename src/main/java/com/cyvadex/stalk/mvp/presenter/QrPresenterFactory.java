/*
 * Builds QrPresenter objects for the injection framework. Six javax.inject.Provider values are
 * stored once. Each get() call takes one value from each, constructs a QrPresenter from the
 * QrCodeModel and QrCodeView, and then uses QrPresenterMembersInjector to set the RxErrorHandler,
 * Application, ImageLoader and AppManager on it. The presenter is always new, while whether its
 * dependencies are shared rests with the providers.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.QrCodeModel;
import com.cyvadex.stalk.contract2.QrCodeView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QrPresenterFactory implements dagger.internal.Factory<QrPresenter> {
  private final javax.inject.Provider<QrCodeModel> modelProvider;

  /**
   * Supplies the QrCodeView given to the constructor as its second argument.
   */
  private final javax.inject.Provider<QrCodeView> repositoryProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  public QrPresenterFactory(
      javax.inject.Provider<QrCodeModel> modelProvider,
      javax.inject.Provider<QrCodeView> repositoryProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    // Stored without null checks; a null provider throws NullPointerException only once get() uses
    // it.
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public QrPresenter get() {
    QrPresenter instance = new QrPresenter(modelProvider.get(), repositoryProvider.get());
    // Field injection follows construction, so none of these four values is available while the
    // QrPresenter constructor runs.
    QrPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    QrPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    QrPresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    QrPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Builds the same factory as the constructor; the six distinct Provider type arguments make a
   * misordered call a compile error.
   */
  public static QrPresenterFactory create(
      javax.inject.Provider<QrCodeModel> modelProvider,
      javax.inject.Provider<QrCodeView> repositoryProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider) {
    return new QrPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
