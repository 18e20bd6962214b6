package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.cyvadex.stalk.module.SafeViewFactory;
import com.cyvadex.stalk.module.SafetyCenterViewFactory;
import com.cyvadex.stalk.mvp.model.SafeModel;
import com.cyvadex.stalk.mvp.model.SafeModel_Factory;
import com.cyvadex.stalk.mvp.presenter.SafePresenter;
import com.cyvadex.stalk.mvp.presenter.SafePresenterFactory;
import com.cyvadex.stalk.mvp.ui.activity.mine.SafeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a SafeActivity's presenter from an AppComponent and a SafeModule module. It can
 * only be created through Builder, which requires both.
 */
public final class DaggerSafeComponent implements SafeActivityComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SafeModel> safeModelProvider;

  private Provider<com.cyvadex.stalk.contract2.CallbackModel> provideModelProvider;

  private Provider<com.cyvadex.stalk.contract2.MeView2> provideViewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SafePresenter> safePresenterProvider;

  private DaggerSafeComponent(com.cyvadex.stalk.module.SafeModule safeModule, AppComponent appComponent) {
    // Every provider is created once, here, when the component is built. No instance is made until
    // something calls get().
    initialize(safeModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final com.cyvadex.stalk.module.SafeModule safeModule, final AppComponent appComponent) {
    // These adapters ask appComponent on every get() and keep nothing.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck makes the first get() build the model and every later get() return that same
    // instance.
    this.safeModelProvider =
        DoubleCheck.provider(
            SafeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The current value of safeModelProvider is passed in, so it must already be assigned.
    this.provideModelProvider =
        DoubleCheck.provider(SafeViewFactory.create(safeModule, safeModelProvider));
    this.provideViewProvider = DoubleCheck.provider(SafetyCenterViewFactory.create(safeModule));
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Assigned last because it takes the field values assigned above.
    this.safePresenterProvider =
        DoubleCheck.provider(
            SafePresenterFactory.create(
                provideModelProvider,
                provideViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private SafeActivity injectSafeActivity(SafeActivity instance) {
    // The first injection builds the presenter and its model and view. Later injections through
    // this component reuse the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, safePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SafeActivity activity) {
    injectSafeActivity(activity);
  }

  public static final class Builder {
    private com.cyvadex.stalk.module.SafeModule safeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either safeModule or appComponent was never set.
     */
    public SafeActivityComponent build() {
      Preconditions.checkBuilderRequirement(safeModule, com.cyvadex.stalk.module.SafeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSafeComponent(safeModule, appComponent);
    }

    public Builder safeModule(com.cyvadex.stalk.module.SafeModule safeModule) {
      // A null argument throws NullPointerException now, not later at build().
      this.safeModule = Preconditions.checkNotNull(safeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts appComponent.appManager() to a Provider. A null result throws NullPointerException on
   * get().
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter as AppManagerProvider, for imageLoader().
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter as AppManagerProvider, for rxErrorHandler().
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter as AppManagerProvider, for application().
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter as AppManagerProvider, for gson().
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter as AppManagerProvider, for repositoryManager().
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
