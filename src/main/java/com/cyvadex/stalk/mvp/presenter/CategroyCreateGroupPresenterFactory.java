package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.GroupLimitModel;
import com.cyvadex.stalk.contract2.GroupLimitView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new CategroyCreateGroupPresenter on each get() call and keeps none, so any sharing
 * comes from the six sources stored here.
 */
public final class CategroyCreateGroupPresenterFactory implements c.c.b_2<CategroyCreateGroupPresenter> {
  private final d.a.a_2<GroupLimitModel> modelProvider;

  private final d.a.a_2<GroupLimitView> repositoryProvider;

  private final d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final d.a.a_2<Application> applicationProvider;

  private final d.a.a_2<com.jess.arms.c.e.b_2> repositoryManagerProvider;

  private final d.a.a_2<com.jess.arms.d.f_2> imageLoaderProvider;

  public CategroyCreateGroupPresenterFactory(
      d.a.a_2<GroupLimitModel> modelProvider,
      d.a.a_2<GroupLimitView> repositoryProvider,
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
  public CategroyCreateGroupPresenter get() {
    // The constructor takes only the model and view; the four values below are handed over after
    // it returns.
    CategroyCreateGroupPresenter instance = new CategroyCreateGroupPresenter(modelProvider.get(), repositoryProvider.get());
    CategroyCreateGroupPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CategroyCreateGroupPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The repositoryManagerProvider value goes through injectAppManager and the
    // imageLoaderProvider value through injectExtras; each source's get() runs once, and a null
    // source throws a NullPointerException.
    CategroyCreateGroupPresenterMembersInjector.injectAppManager(instance, repositoryManagerProvider.get());
    CategroyCreateGroupPresenterMembersInjector.injectExtras(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static entry equal to the constructor; nothing is checked.
   */
  public static CategroyCreateGroupPresenterFactory create(
      d.a.a_2<GroupLimitModel> modelProvider,
      d.a.a_2<GroupLimitView> repositoryProvider,
      d.a.a_2<RxErrorHandler> errorHandlerProvider,
      d.a.a_2<Application> applicationProvider,
      d.a.a_2<com.jess.arms.c.e.b_2> repositoryManagerProvider,
      d.a.a_2<com.jess.arms.d.f_2> imageLoaderProvider) {
    return new CategroyCreateGroupPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
