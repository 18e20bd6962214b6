package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.c.e.b_2;
import com.jess.arms.d.f_2;
import com.jess.arms.d.k;
import com.cyvadex.stalk.contract2.LoginModel2;
import com.cyvadex.stalk.contract2.LoginView;
import com.cyvadex.stalk.module.AccountPresenterFactory;
import com.cyvadex.stalk.di.module.ForgetModelBindingFactory;
import com.cyvadex.stalk.module.ForgetPresenter2;
import com.cyvadex.stalk.mvp.model.ForgetModel;
import com.cyvadex.stalk.mvp.model.ForgetModel_Factory;
import com.cyvadex.stalk.mvp.presenter.ForgetPresenter;
import com.cyvadex.stalk.mvp.ui.activity.login.ForgetActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter for ForgetActivity from the supplied ForgetPresenter2 and a_2. Each build()
 * gives a separate instance, and cached bindings live only as long as that instance.
 */
public final class ForgetActivityComponent implements ForgetActivityComponent2 {
  private Provider<k> appCacheProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ForgetModel> forgetModelProvider;

  private Provider<LoginModel2> forgetModelRepositoryProvider;

  private Provider<LoginView> forgetPresenterDepsProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<b_2> eventBusProvider;

  private Provider<f_2> frameworkProvider;

  private Provider<ForgetPresenter> forgetPresenterProvider;

  private ForgetActivityComponent(ForgetPresenter2 forgetPresenter2, a_2 appComponent) {
    initialize(forgetPresenter2, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory keeps the provider object it is handed, so a field must be
   * assigned before it is passed on. A field still null at that point would fail only later, on
   * the first get().
   */
  private void initialize(final ForgetPresenter2 forgetPresenter2, final a_2 appComponent) {
    this.appCacheProvider = new AppCacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck makes the model a single instance per component. It is created lazily on the
    // first presenter request, not during initialize.
    this.forgetModelProvider = DoubleCheck.provider(ForgetModel_Factory.create(appCacheProvider, gsonProvider, applicationProvider));
    // ForgetPresenter2 turns the cached model into a LoginModel2. That result is cached as well,
    // so every consumer sees the same object.
    this.forgetModelRepositoryProvider = DoubleCheck.provider(ForgetModelBindingFactory.provideForgetPresenter(forgetPresenter2, forgetModelProvider));
    this.forgetPresenterDepsProvider = DoubleCheck.provider(AccountPresenterFactory.create(forgetPresenter2));
    // These three call a_2 on every get(), so any sharing comes from a_2 rather than from this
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
    com.jess.arms.a.c_2.a(instance, forgetPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ForgetActivity activity) {
    injectForgetActivity(activity);
  }

  public static final class Builder {
    private ForgetPresenter2 forgetPresenter2;

    private a_2 appComponent;

    private Builder() {
    }

    /**
     * A null argument fails here with NullPointerException instead of at build().
     */
    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder forgetPresenter2(ForgetPresenter2 forgetPresenter2) {
      this.forgetPresenter2 = Preconditions.checkNotNull(forgetPresenter2);
      return this;
    }

    /**
     * Throws IllegalStateException if either input was never set.
     */
    public ForgetActivityComponent2 build() {
      Preconditions.checkBuilderRequirement(forgetPresenter2, ForgetPresenter2.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new ForgetActivityComponent(forgetPresenter2, appComponent);
    }
  }

  private static class AppCacheProvider implements Provider<k> {
    private final a_2 appComponent;

    AppCacheProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      // A null returned by a_2 fails with NullPointerException at get() time, not when the
      // component is built.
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
