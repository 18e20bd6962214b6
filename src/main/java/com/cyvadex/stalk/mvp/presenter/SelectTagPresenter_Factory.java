/*
 * Builds SelectTagPresenter objects for Dagger from six providers. get makes the presenter from a
 * GroupTagModel and GroupTagView, then sets the error handler, Application, image loader and app
 * manager fields through the static setters on SelectTagPresenter_MembersInjector. create only
 * wraps the constructor, and there is no newInstance helper. Each get call asks all six providers
 * again, so whether two presenters share a dependency depends on how its provider is scoped.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cyvadex.stalk.contract2.GroupTagModel;
import com.cyvadex.stalk.contract2.GroupTagView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectTagPresenter_Factory implements Factory<SelectTagPresenter> {
  /**
   * The model and view providers feed the constructor; the remaining four feed the field setters
   * that run after it.
   */
  private final Provider<GroupTagModel> modelProvider;

  private final Provider<GroupTagView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SelectTagPresenter_Factory(Provider<GroupTagModel> modelProvider,
      Provider<GroupTagView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SelectTagPresenter get() {
    // Construction has to come first because the setters below write into this instance; the four
    // fields stay null until they run.
    SelectTagPresenter instance = new SelectTagPresenter(modelProvider.get(), viewProvider.get());
    SelectTagPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SelectTagPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SelectTagPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SelectTagPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; the six providers go in the same order.
   */
  public static SelectTagPresenter_Factory create(Provider<GroupTagModel> modelProvider,
      Provider<GroupTagView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectTagPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
