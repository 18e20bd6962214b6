package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.cyvadex.stalk.contract2.SquareModel2;
import com.cyvadex.stalk.contract2.SearchView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new SeachPresenter on each get(), with a SquareModel2 and a SearchView as
 * constructor arguments.
 */
public final class SeachPresenterFactory implements Factory<SeachPresenter> {
  private final Provider<SquareModel2> modelProvider;

  private final Provider<SearchView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public SeachPresenterFactory(
      Provider<SquareModel2> modelProvider,
      Provider<SearchView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Only the providers are kept, and no value is fetched until get().
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SeachPresenter get() {
    // The constructor sees only the model and view; the other four values arrive through the
    // injector calls that follow.
    SeachPresenter instance =
        new SeachPresenter(modelProvider.get(), rootViewProvider.get());
    SeachPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SeachPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SeachPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SeachPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SeachPresenterFactory create(
      Provider<SquareModel2> modelProvider,
      Provider<SearchView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new SeachPresenterFactory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
