package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.cyvadex.stalk.contract2.CallbackSecondModel;
import com.cyvadex.stalk.contract2.UserView;
import com.cyvadex.stalk.module.LoginRouterFactory;
import com.cyvadex.stalk.di.module.WinxinLoginModelBindingFactory;
import com.cyvadex.stalk.module.WinxinLoginModule;
import com.cyvadex.stalk.mvp.model.WinxinLoginModel;
import com.cyvadex.stalk.mvp.model.WinxinLoginModel_Factory;
import com.cyvadex.stalk.mvp.presenter.WinxinLoginPresenter;
import com.cyvadex.stalk.mvp.ui.activity.login.WeixinLoginActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter for WeixinLoginActivity from a WinxinLoginModule and AppComponent. Model,
 * bindings and presenter are cached once per component instance.
 */
public final class DaggerWeixinLoginActivityComponent implements WeixinLoginActivityComponent2 {
  private Provider<IRepositoryManager> appCacheProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<WinxinLoginModel> winxinLoginModelProvider;

  private Provider<CallbackSecondModel> callbackSecondModelProvider;

  private Provider<UserView> userViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> eventBusProvider;

  private Provider<AppManager> frameworkProvider;

  private Provider<WinxinLoginPresenter> winxinLoginPresenterProvider;

  private DaggerWeixinLoginActivityComponent(WinxinLoginModule winxinLoginModule, AppComponent appComponent) {
    initialize(winxinLoginModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows the dependencies. Factories store the provider objects they are given, so each
   * field must be set before it is passed. An unset field would be captured as null and fail on
   * first get().
   */
  private void initialize(final WinxinLoginModule winxinLoginModule, final AppComponent appComponent) {
    this.appCacheProvider = new AppCacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The WinxinLoginModel is built lazily and only once for this component.
    this.winxinLoginModelProvider = DoubleCheck.provider(WinxinLoginModel_Factory.create(appCacheProvider, gsonProvider, applicationProvider));
    // WinxinLoginModule exposes the cached model as a CallbackSecondModel. Caching keeps a
    // single result per component.
    this.callbackSecondModelProvider = DoubleCheck.provider(WinxinLoginModelBindingFactory.provideWinxinLoginPresenter(winxinLoginModule, winxinLoginModelProvider));
    // The UserView comes from winxinLoginModule alone, and the first value is reused.
    this.userViewProvider = DoubleCheck.provider(LoginRouterFactory.create(winxinLoginModule));
    // These call AppComponent each time; whether the returned objects are shared depends on AppComponent.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.eventBusProvider = new AppEventBusProvider(appComponent);
    this.frameworkProvider = new AppFrameworkProvider(appComponent);
    // One presenter per component, so every activity injected through it shares the same
    // presenter.
    this.winxinLoginPresenterProvider = DoubleCheck.provider(com.cyvadex.stalk.mvp.presenter.WinxinLoginPresenterFactory.create(callbackSecondModelProvider, userViewProvider, rxErrorHandlerProvider, applicationProvider, eventBusProvider, frameworkProvider));
  }

  private WeixinLoginActivity injectWeixinLoginActivity(WeixinLoginActivity instance) {
    // The first get() builds the whole chain; errors from AppComponent or the module appear here, not in
    // build().
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, winxinLoginPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WeixinLoginActivity activity) {
    injectWeixinLoginActivity(activity);
  }

  public static final class Builder {
    private WinxinLoginModule winxinLoginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Null is refused immediately instead of at build() time.
     */
    public Builder module(WinxinLoginModule winxinLoginModule) {
      this.winxinLoginModule = Preconditions.checkNotNull(winxinLoginModule);
      return this;
    }

    /**
     * Throws IllegalStateException unless both inputs were set beforehand.
     */
    public WeixinLoginActivityComponent2 build() {
      Preconditions.checkBuilderRequirement(winxinLoginModule, WinxinLoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWeixinLoginActivityComponent(winxinLoginModule, appComponent);
    }
  }

  private static class AppCacheProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppCacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each call queries AppComponent again and throws NullPointerException on a null result.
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
