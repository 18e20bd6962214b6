/*
 * Builds SearchUserGroupPresenter instances for Dagger. The SearchModel and ContactView providers
 * feed the constructor, and the remaining four providers are passed through
 * SearchUserGroupPresenter_MembersInjector to fill fields afterwards. Every get() call makes a new
 * presenter and pulls a value from each provider again, so nothing is cached at this level.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.cyvadex.stalk.contract2.ContactView;
import com.cyvadex.stalk.contract2.SearchModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchUserGroupPresenterFactory implements Factory<SearchUserGroupPresenter> {
  /**
   * Supplies the SearchModel used as the presenter's first constructor argument.
   */
  private final Provider<SearchModel> modelProvider;

  /**
   * Despite its name, this provider supplies the ContactView passed as the second constructor
   * argument.
   */
  private final Provider<ContactView> dataModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so dependencies are resolved lazily at get() time.
   */
  public SearchUserGroupPresenterFactory(Provider<SearchModel> modelProvider,
      Provider<ContactView> dataModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataModelProvider = dataModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SearchUserGroupPresenter get() {
    // Construction happens before field injection, so the error handler, application, image loader
    // and app manager are still unset inside the presenter's constructor.
    SearchUserGroupPresenter instance = new SearchUserGroupPresenter(modelProvider.get(), dataModelProvider.get());
    // Each of these four calls sets an independent field, so their order is not significant.
    SearchUserGroupPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchUserGroupPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SearchUserGroupPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SearchUserGroupPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that gives the same result as the public constructor.
   */
  public static SearchUserGroupPresenterFactory create(Provider<SearchModel> modelProvider,
      Provider<ContactView> dataModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SearchUserGroupPresenterFactory(modelProvider, dataModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
