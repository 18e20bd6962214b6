package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.SmsRegisterModel;
import com.cyvadex.stalk.contract2.SmsRegisterView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new RegisterPresenter for each get() call and keeps no copy, so whether parts are
 * shared rests on the six sources stored here.
 */
public final class RegisterPresenterFactory implements c.c.b_2<RegisterPresenter> {
  private final d.a.a_2<SmsRegisterModel> modelProvider;

  private final d.a.a_2<SmsRegisterView> repositoryProvider;

  private final d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final d.a.a_2<Application> applicationProvider;

  private final d.a.a_2<com.jess.arms.c.e.b_2> repositoryManagerProvider;

  private final d.a.a_2<com.jess.arms.d.f_2> imageLoaderProvider;

  public RegisterPresenterFactory(
      d.a.a_2<SmsRegisterModel> modelProvider,
      d.a.a_2<SmsRegisterView> repositoryProvider,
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
  public RegisterPresenter get() {
    // The constructor sees only the model and view; the four fields below are assigned after it
    // finishes, so it cannot use them.
    RegisterPresenter instance = new RegisterPresenter(modelProvider.get(), repositoryProvider.get());
    // Each source's get() runs once per presenter; a null source passed in earlier throws a
    // NullPointerException here.
    RegisterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RegisterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RegisterPresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    RegisterPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; arguments are not checked.
   */
  public static RegisterPresenterFactory create(
      d.a.a_2<SmsRegisterModel> modelProvider,
      d.a.a_2<SmsRegisterView> repositoryProvider,
      d.a.a_2<RxErrorHandler> errorHandlerProvider,
      d.a.a_2<Application> applicationProvider,
      d.a.a_2<com.jess.arms.c.e.b_2> repositoryManagerProvider,
      d.a.a_2<com.jess.arms.d.f_2> imageLoaderProvider) {
    return new RegisterPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
