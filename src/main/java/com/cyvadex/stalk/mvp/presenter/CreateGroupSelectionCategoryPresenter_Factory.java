/*
 * Produces CreateGroupSelectionCategoryPresenter instances, implementing the dagger Factory
 * interface. Building the factory only records six providers, and each get() resolves all of them.
 * The GroupTagListModel and TagListView go into the presenter constructor, and the other four
 * values go through CreateGroupSelectionCategoryPresenter_MembersInjector, one static setter per
 * field. Nothing is cached between calls, so the providers decide whether instances are shared.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.GroupTagListModel;
import com.cyvadex.stalk.contract2.TagListView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateGroupSelectionCategoryPresenter_Factory
    implements Factory<CreateGroupSelectionCategoryPresenter> {
  private final Provider<GroupTagListModel> modelProvider;

  private final Provider<TagListView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * No provider is called or null-checked here, so a missing binding shows up only as a
   * NullPointerException when get() first runs.
   */
  public CreateGroupSelectionCategoryPresenter_Factory(
      Provider<GroupTagListModel> modelProvider,
      Provider<TagListView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CreateGroupSelectionCategoryPresenter get() {
    // Until the four setter calls below finish, the presenter has only its model and view set. Its
    // constructor therefore has no access to the error handler, application, image loader or app
    // manager.
    CreateGroupSelectionCategoryPresenter instance =
        new CreateGroupSelectionCategoryPresenter(modelProvider.get(), rootViewProvider.get());
    CreateGroupSelectionCategoryPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    CreateGroupSelectionCategoryPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    CreateGroupSelectionCategoryPresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    CreateGroupSelectionCategoryPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Takes the same argument order as the constructor and simply calls it, so each call yields a
   * distinct factory.
   */
  public static CreateGroupSelectionCategoryPresenter_Factory create(
      Provider<GroupTagListModel> modelProvider,
      Provider<TagListView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new CreateGroupSelectionCategoryPresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
