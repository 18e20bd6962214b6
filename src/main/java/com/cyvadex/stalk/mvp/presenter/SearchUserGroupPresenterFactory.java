package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.cyvadex.stalk.contract2.ContactView;
import com.cyvadex.stalk.contract2.SearchModel;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new SearchUserGroupPresenter on every get() call. Each of the six providers is queried
 * once per call, and any sharing comes from the providers themselves.
 */
public final class SearchUserGroupPresenterFactory implements b_2<SearchUserGroupPresenter> {
  private final a_2<SearchModel> modelProvider;

  private final a_2<ContactView> dataModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.c.e.b_2> imageLoaderProvider;

  private final a_2<com.jess.arms.d.f_2> appManagerProvider;

  public SearchUserGroupPresenterFactory(a_2<SearchModel> modelProvider,
      a_2<ContactView> dataModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<com.jess.arms.c.e.b_2> imageLoaderProvider,
      a_2<com.jess.arms.d.f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataModelProvider = dataModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SearchUserGroupPresenter get() {
    // The constructor receives only the model and view. The error handler, application, image
    // loader and app manager are set after construction, so they are unset while the constructor
    // runs.
    SearchUserGroupPresenter instance = new SearchUserGroupPresenter(modelProvider.get(), dataModelProvider.get());
    SearchUserGroupPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchUserGroupPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SearchUserGroupPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SearchUserGroupPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor. No provider is called until get().
   */
  public static SearchUserGroupPresenterFactory create(a_2<SearchModel> modelProvider,
      a_2<ContactView> dataModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<com.jess.arms.c.e.b_2> imageLoaderProvider,
      a_2<com.jess.arms.d.f_2> appManagerProvider) {
    return new SearchUserGroupPresenterFactory(modelProvider, dataModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
