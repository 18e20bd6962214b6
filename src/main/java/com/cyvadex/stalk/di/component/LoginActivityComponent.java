package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.c.e.b_2;
import com.jess.arms.d.f_2;
import com.jess.arms.d.k;
import com.cyvadex.stalk.contract2.RegisterView2;
import com.cyvadex.stalk.mvp.model.LoginModel;
import com.cyvadex.stalk.mvp.model.LoginModel_Factory;
import com.cyvadex.stalk.mvp.presenter.LoginPresenter;
import com.cyvadex.stalk.mvp.presenter.LoginPresenterFactory;
import com.cyvadex.stalk.mvp.ui.activity.login.LoginActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter for LoginActivity from a_2 and a RegisterView2 instance supplied directly
 * to the builder, not produced by a module.
 */
public final class LoginActivityComponent implements LoginActivityComponent2 {
  private Provider<k> appCacheProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LoginModel> loginModelProvider;

  private Provider<RegisterView2> registerView2Provider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<b_2> eventBusProvider;

  private Provider<f_2> frameworkProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private LoginActivityComponent(a_2 appComponent, RegisterView2 registerView2) {
    initialize(appComponent, registerView2);
  }

  public static LoginActivityComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider it receives, so providers must be assigned before the line
   * that uses them. Otherwise a null reaches the factory and only fails on get().
   */
  private void initialize(final a_2 appComponent, final RegisterView2 registerView2) {
    this.appCacheProvider = new AppCacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model is cached, so it is built once per component, on the first presenter request.
    this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(appCacheProvider, gsonProvider, applicationProvider));
    // The view instance is wrapped as-is: get() always returns that same object and nothing is
    // created lazily.
    this.registerView2Provider = InstanceFactory.create(registerView2);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.eventBusProvider = new AppEventBusProvider(appComponent);
    this.frameworkProvider = new AppFrameworkProvider(appComponent);
    // The presenter is cached, so every inject() on this component receives the same one.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenterFactory.create((Provider) loginModelProvider, registerView2Provider, rxErrorHandlerProvider, applicationProvider, eventBusProvider, frameworkProvider));
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // This first get() constructs the model and presenter; later calls reuse them.
    com.jess.arms.a.c_2.a(instance, loginPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * Reachable only through LoginActivityComponent2.Builder, via builder().
   */
  private static final class Builder implements LoginActivityComponent2.Builder {
    private RegisterView2 registerView2;

    private a_2 appComponent;

    @Override
    public LoginActivityComponent2.Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginActivityComponent2.Builder registerView2(RegisterView2 registerView2) {
      // A null view is rejected at once with NullPointerException.
      this.registerView2 = Preconditions.checkNotNull(registerView2);
      return this;
    }

    @Override
    public LoginActivityComponent2 build() {
      Preconditions.checkBuilderRequirement(registerView2, RegisterView2.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new LoginActivityComponent(appComponent, registerView2);
    }
  }

  private static class AppCacheProvider implements Provider<k> {
    private final a_2 appComponent;

    AppCacheProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      // No caching: a_2 is called on every get(), and a null result throws NullPointerException.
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
