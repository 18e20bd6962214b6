package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.c.e.b_2;
import com.jess.arms.d.f_2;
import com.jess.arms.d.k;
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
 * Builds the presenter for WelcomeActivity from a WelcomeModule and a_2. Cached bindings are
 * scoped to one component instance.
 */
public final class WelcomeActivityComponent implements WelcomeActivityComponent2 {
  private Provider<k> appCacheProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<WelcomeModel> welcomeModelProvider;

  private Provider<InitModel> initModelProvider;

  private Provider<InitView> initViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<b_2> eventBusProvider;

  private Provider<f_2> frameworkProvider;

  private Provider<WelcomePresenter> welcomePresenterProvider;

  private WelcomeActivityComponent(WelcomeModule welcomeModule, a_2 appComponent) {
    initialize(welcomeModule, appComponent);
  }

  public static LoginComponentBuilder builder() {
    return new LoginComponentBuilder();
  }

  /**
   * Fields are assigned in dependency order because each factory captures the provider reference
   * it receives. Moving a line below its first use passes null, which fails on the first get().
   */
  private void initialize(final WelcomeModule welcomeModule, final a_2 appComponent) {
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
    // Nothing is constructed until this get(); a failure from a_2 or the module surfaces here.
    com.jess.arms.a.c_2.a(instance, welcomePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WelcomeActivity activity) {
    injectWelcomeActivity(activity);
  }

  public static final class LoginComponentBuilder {
    private WelcomeModule welcomeModule;

    private a_2 appComponent;

    private LoginComponentBuilder() {
    }

    public LoginComponentBuilder appComponent(a_2 appComponent) {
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
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new WelcomeActivityComponent(welcomeModule, appComponent);
    }
  }

  private static class AppCacheProvider implements Provider<k> {
    private final a_2 appComponent;

    AppCacheProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      // Re-queries a_2 on each call and throws NullPointerException if it returns null.
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppFrameworkProvider implements Provider<f_2> {
    private final a_2 appComponent;

    AppFrameworkProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f_2 get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppEventBusProvider implements Provider<b_2> {
    private final a_2 appComponent;

    AppEventBusProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public b_2 get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
