package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.cyvadex.stalk.contract2.LoginModel2;
import com.cyvadex.stalk.contract2.LoginView;
import com.cyvadex.stalk.module.AccountPresenterFactory;
import com.cyvadex.stalk.di.module.ForgetModelBindingFactory;
import com.cyvadex.stalk.module.ForgetModule;
import com.cyvadex.stalk.mvp.model.ForgetModel;
import com.cyvadex.stalk.mvp.model.ForgetModel_Factory;
import com.cyvadex.stalk.mvp.presenter.ForgetPresenter;
import com.cyvadex.stalk.mvp.ui.activity.login.ForgetActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter for ForgetActivity from the supplied ForgetModule and AppComponent. Each build()
 * gives a separate instance, and cached bindings live only as long as that instance.
 */
public final class DaggerForgetActivityComponent implements ForgetActivityComponent2 {
  private Provider<IRepositoryManager> appCacheProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ForgetModel> forgetModelProvider;

  private Provider<LoginModel2> forgetModelRepositoryProvider;

  private Provider<LoginView> forgetPresenterDepsProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> eventBusProvider;

  private Provider<AppManager> frameworkProvider;

  private Provider<ForgetPresenter> forgetPresenterProvider;

  private DaggerForgetActivityComponent(ForgetModule forgetModule, AppComponent appComponent) {
    initialize(forgetModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory keeps the provider object it is handed, so a field must be
   * assigned before it is passed on. A field still null at that point would fail only later, on
   * the first get().
   */
  private void initialize(final ForgetModule forgetModule, final AppComponent appComponent) {
    this.appCacheProvider = new AppCacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck makes the model a single instance per component. It is created lazily on the
    // first presenter request, not during initialize.
    this.forgetModelProvider = DoubleCheck.provider(ForgetModel_Factory.create(appCacheProvider, gsonProvider, applicationProvider));
    // ForgetModule turns the cached model into a LoginModel2. That result is cached as well,
    // so every consumer sees the same object.
    this.forgetModelRepositoryProvider = DoubleCheck.provider(ForgetModelBindingFactory.provideForgetPresenter(forgetModule, forgetModelProvider));
    this.forgetPresenterDepsProvider = DoubleCheck.provider(AccountPresenterFactory.create(forgetModule));
    // These three call AppComponent on every get(), so any sharing comes from AppComponent rather than from this
    // component.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.eventBusProvider = new AppEventBusProvider(appComponent);
    this.frameworkProvider = new AppFrameworkProvider(appComponent);
    // Because this is cached, repeated inject() calls on one component give every activity the
    // same presenter.
    this.forgetPresenterProvider = DoubleCheck.provider(com.cyvadex.stalk.mvp.presenter.ForgetPresenterFactory.create(forgetModelRepositoryProvider, forgetPresenterDepsProvider, rxErrorHandlerProvider, applicationProvider, eventBusProvider, frameworkProvider));
  }

  private ForgetActivity injectForgetActivity(ForgetActivity instance) {
    // The first get() here builds the whole chain: model, bindings and presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, forgetPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ForgetActivity activity) {
    injectForgetActivity(activity);
  }

  public static final class Builder {
    private ForgetModule forgetModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument fails here with NullPointerException instead of at build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder forgetModule(ForgetModule forgetModule) {
      this.forgetModule = Preconditions.checkNotNull(forgetModule);
      return this;
    }

    /**
     * Throws IllegalStateException if either input was never set.
     */
    public ForgetActivityComponent2 build() {
      Preconditions.checkBuilderRequirement(forgetModule, ForgetModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerForgetActivityComponent(forgetModule, appComponent);
    }
  }

  private static class AppCacheProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppCacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null returned by AppComponent fails with NullPointerException at get() time, not when the
      // component is built.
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
