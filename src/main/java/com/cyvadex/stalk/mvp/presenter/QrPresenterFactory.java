package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.QrCodeModel;
import com.cyvadex.stalk.contract2.QrCodeView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new QrPresenter on every get() call and keeps none itself, so any sharing of parts
 * comes from the six sources held here.
 */
public final class QrPresenterFactory implements c.c.b_2<QrPresenter> {
  private final d.a.a_2<QrCodeModel> modelProvider;

  private final d.a.a_2<QrCodeView> repositoryProvider;

  private final d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final d.a.a_2<Application> applicationProvider;

  private final d.a.a_2<com.jess.arms.c.e.b_2> repositoryManagerProvider;

  private final d.a.a_2<com.jess.arms.d.f_2> imageLoaderProvider;

  public QrPresenterFactory(
      d.a.a_2<QrCodeModel> modelProvider,
      d.a.a_2<QrCodeView> repositoryProvider,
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
  public QrPresenter get() {
    // The constructor gets only the model and view, so its body runs before the four fields below
    // are set by this factory.
    QrPresenter instance = new QrPresenter(modelProvider.get(), repositoryProvider.get());
    // Each source's get() runs once per presenter; a null source stored at construction fails here
    // with a NullPointerException.
    QrPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    QrPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    QrPresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    QrPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static entry equal to the constructor; no argument is checked.
   */
  public static QrPresenterFactory create(
      d.a.a_2<QrCodeModel> modelProvider,
      d.a.a_2<QrCodeView> repositoryProvider,
      d.a.a_2<RxErrorHandler> errorHandlerProvider,
      d.a.a_2<Application> applicationProvider,
      d.a.a_2<com.jess.arms.c.e.b_2> repositoryManagerProvider,
      d.a.a_2<com.jess.arms.d.f_2> imageLoaderProvider) {
    return new QrPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
