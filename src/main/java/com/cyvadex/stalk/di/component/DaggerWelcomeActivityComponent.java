package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.cyvadex.stalk.contract2.InitModel;
import com.cyvadex.stalk.contract2.InitView;
import com.cyvadex.stalk.module.WelcomeModelBindingFactory;
import com.cyvadex.stalk.module.WelcomeModule;
import com.cyvadex.stalk.module.WelcomeProvidesFactory;
import com.cyvadex.stalk.mvp.model.WelcomeModel;
import com.cyvadex.stalk.mvp.model.WelcomeModel_Factory;
import com.cyvadex.stalk.mvp.presenter.WelcomePresenter;
import com.cyvadex.stalk.mvp.presenter.WelcomePresenterFactory;
import com.cyvadex.stalk.mvp.ui.activity.login.WelcomeActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter for WelcomeActivity from a WelcomeModule and AppComponent. Cached bindings are
 * scoped to one component instance.
 */
public final class DaggerWelcomeActivityComponent implements WelcomeActivityComponent2 {
  private Provider<IRepositoryManager> appCacheProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<WelcomeModel> welcomeModelProvider;

  private Provider<InitModel> initModelProvider;

  private Provider<InitView> initViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> eventBusProvider;

  private Provider<AppManager> frameworkProvider;

  private Provider<WelcomePresenter> welcomePresenterProvider;

  private DaggerWelcomeActivityComponent(WelcomeModule welcomeModule, AppComponent appComponent) {
    initialize(welcomeModule, appComponent);
  }

  public static LoginComponentBuilder builder() {
    return new LoginComponentBuilder();
  }

  /**
   * Fields are assigned in dependency order because each factory captures the provider reference
   * it receives. Moving a line below its first use passes null, which fails on the first get().
   */
  private void initialize(final WelcomeModule welcomeModule, final AppComponent appComponent) {
    this.appCacheProvider = new AppCacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model is created once per component, on first demand, and only from the cache, Gson and
    // Application providers above.
    this.welcomeModelProvider = DoubleCheck.provider(WelcomeModel_Factory.create(appCacheProvider, gsonProvider, applicationProvider));
    // WelcomeModule maps the single WelcomeModel to InitModel. Caching keeps that mapping to one
    // object per component.
    this.initModelProvider = DoubleCheck.provider(WelcomeModelBindingFactory.proxyProvideWelcomeModel(welcomeModule, welcomeModelProvider));
    // The InitView comes only from welcomeModule, and the first result is reused.
    this.initViewProvider = DoubleCheck.provider(WelcomeProvidesFactory.create(welcomeModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.eventBusProvider = new AppEventBusProvider(appComponent);
    this.frameworkProvider = new AppFrameworkProvider(appComponent);
    // A single presenter per component, so a second inject() on the same component shares it.
    this.welcomePresenterProvider = DoubleCheck.provider(WelcomePresenterFactory.create(initModelProvider, initViewProvider, rxErrorHandlerProvider, applicationProvider, eventBusProvider, frameworkProvider));
  }

  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    // Nothing is constructed until this get(); a failure from AppComponent or the module surfaces here.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, welcomePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WelcomeActivity activity) {
    injectWelcomeActivity(activity);
  }

  public static final class LoginComponentBuilder {
    private WelcomeModule welcomeModule;

    private AppComponent appComponent;

    private LoginComponentBuilder() {
    }

    public LoginComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Rejects null immediately rather than deferring the failure to build().
     */
    public LoginComponentBuilder welcomeModule(WelcomeModule welcomeModule) {
      this.welcomeModule = Preconditions.checkNotNull(welcomeModule);
      return this;
    }

    /**
     * Both setters must have been called, or this throws IllegalStateException naming the missing
     * type.
     */
    public WelcomeActivityComponent2 build() {
      Preconditions.checkBuilderRequirement(welcomeModule, WelcomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWelcomeActivityComponent(welcomeModule, appComponent);
    }
  }

  private static class AppCacheProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppCacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Re-queries AppComponent on each call and throws NullPointerException if it returns null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppFrameworkProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppFrameworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppEventBusProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    AppEventBusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
