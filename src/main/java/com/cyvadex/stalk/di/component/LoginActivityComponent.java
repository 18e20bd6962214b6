/*
 * Wires a LoginPresenter for LoginActivity from objects exposed by an AppComponent plus a
 * caller-supplied RegisterView2. The Builder collects both inputs, initialize turns them into a
 * chain of providers, and inject hands the presenter to the activity. Adapter classes at the
 * bottom pull each shared dependency from AppComponent on demand, while the model and presenter
 * are each created at most once per component instance.
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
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
 * Builds the presenter for LoginActivity from AppComponent and a RegisterView2 instance supplied directly
 * to the builder, not produced by a module.
 */
public final class LoginActivityComponent implements LoginActivityComponent2 {
  private Provider<IRepositoryManager> appCacheProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LoginModel> loginModelProvider;

  private Provider<RegisterView2> registerView2Provider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> eventBusProvider;

  private Provider<AppManager> frameworkProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Private so instances come only from Builder.build, which has already checked that both
   * arguments are set.
   */
  private LoginActivityComponent(AppComponent appComponent, RegisterView2 registerView2) {
    initialize(appComponent, registerView2);
  }

  public static LoginActivityComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider field is assigned before any factory that takes it, so
   * LoginModel_Factory receives the three AppComponent adapters and the presenter factory receives
   * the model provider rather than a still-null field.
   */
  private void initialize(final AppComponent appComponent, final RegisterView2 registerView2) {
    this.appCacheProvider = new AppCacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck memoizes, so the first get() builds one LoginModel from the repository manager,
    // Gson and Application, and later calls return that same model.
    this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(appCacheProvider, gsonProvider, applicationProvider));
    // InstanceFactory hands back the exact view object given to the builder on every get().
    this.registerView2Provider = InstanceFactory.create(registerView2);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    // Holds AppComponent's ImageLoader, and frameworkProvider below holds its AppManager; both go
    // to the presenter factory in the fifth and sixth positions.
    this.eventBusProvider = new AppEventBusProvider(appComponent);
    this.frameworkProvider = new AppFrameworkProvider(appComponent);
    // Memoized like the model, so repeated inject calls on this component all receive one
    // LoginPresenter, built around the single shared LoginModel.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenterFactory.create((Provider) loginModelProvider, registerView2Provider, rxErrorHandlerProvider, applicationProvider, eventBusProvider, frameworkProvider));
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // Sets the activity's presenter through the base-activity member injector; this get() is what
    // first triggers building the presenter and, through it, the model.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * Both values must be set before build; the order of the setter calls does not matter.
   */
  private static final class Builder implements LoginActivityComponent2.Builder {
    private RegisterView2 registerView2;

    private AppComponent appComponent;

    @Override
    public LoginActivityComponent2.Builder appComponent(AppComponent appComponent) {
      // Setters reject null at once with a NullPointerException, so a missing value surfaces at
      // the call that passed it.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginActivityComponent2.Builder view(RegisterView2 registerView2) {
      this.registerView2 = Preconditions.checkNotNull(registerView2);
      return this;
    }

    @Override
    public LoginActivityComponent2 build() {
      // Throws IllegalStateException when either setter was never called, before any provider is
      // created.
      Preconditions.checkBuilderRequirement(registerView2, RegisterView2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LoginActivityComponent(appComponent, registerView2);
    }
  }

  /**
   * Each adapter class below keeps only the AppComponent reference and queries it on every get();
   * caching happens only through the DoubleCheck wrappers in initialize.
   */
  private static class AppCacheProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppCacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // No caching: AppComponent is called on every get(), and a null result throws NullPointerException.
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

  /**
   * Named as an event-bus provider, but it returns AppComponent's ImageLoader.
   */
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
