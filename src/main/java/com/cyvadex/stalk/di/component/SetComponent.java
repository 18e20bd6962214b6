/*
 * Assembles the object graph behind SetActivity's presenter. SetComponentBuilder takes a SetModule
 * and an AppComponent, build() rejects a missing one, and the private constructor runs
 * initialize(), which chains providers. Parent services feed SetModel. SetModel and the module
 * feed the LogoutModel contract, while the module alone feeds the MiscView contract. All of these,
 * plus parent services, feed SetPresenter. inject() then sets the activity's mPresenter from that
 * chain. Model, contracts and presenter are wrapped in DoubleCheck, so each is built once per
 * component, while the nested wrappers forward every get() to the parent.
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.contract2.LogoutModel;
import com.cyvadex.stalk.contract2.MiscView;
import com.cyvadex.stalk.module.SetModule;
import com.cyvadex.stalk.di.module.SetPresenterFactory;
import com.cyvadex.stalk.module.SetRouterFactory;
import com.cyvadex.stalk.mvp.model.SetModel;
import com.cyvadex.stalk.mvp.model.SetModel_Factory;
import com.cyvadex.stalk.mvp.presenter.SetPresenter;
import com.cyvadex.stalk.mvp.ui.activity.mine.SetActivity;

import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Screen-scoped component that builds one SetPresenter for SetActivity from a SetModule module
 * and an AppComponent parent. Instances come only from builder().
 */
public final class SetComponent implements SetActivityInjector {
  /**
   * Forwards to the parent's repositoryManager() and becomes the first argument of
   * SetModel_Factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> objectHelperProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SetModel> setModelProvider;

  /**
   * LogoutModel contract produced from the module and the cached SetModel; it is the first
   * argument of the presenter factory.
   */
  private Provider<LogoutModel> setDataContractProvider;

  /**
   * MiscView contract built from the module alone, with no parent services.
   */
  private Provider<MiscView> setViewContractProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached presenter; every inject() on this component hands out the same instance.
   */
  private Provider<SetPresenter> presenterProvider;

  private SetComponent(SetModule setPresenter2Param, AppComponent appComponentParam) {

    initialize(setPresenter2Param, appComponentParam);
  }

  public static SetComponentBuilder builder() {
    return new SetComponentBuilder();
  }

  /**
   * Assignment order matters because later lines read earlier providers as factory arguments. For
   * example, moving the setModelProvider line above the gsonProvider line would pass null into
   * SetModel_Factory.
   */
  private void initialize(final SetModule setPresenter2Param, final AppComponent appComponentParam) {

    this.objectHelperProvider = new CacheProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // With DoubleCheck, the first get() builds the SetModel and every later get() returns that
    // same object for this component.
    this.setModelProvider = DoubleCheck.provider(SetModel_Factory.create(objectHelperProvider, gsonProvider, applicationProvider));
    this.setDataContractProvider = DoubleCheck.provider(SetPresenterFactory.provideSetPresenter(setPresenter2Param, setModelProvider));
    this.setViewContractProvider = DoubleCheck.provider(SetRouterFactory.create(setPresenter2Param));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Fully qualified because the imported SetPresenterFactory is the di.module class used above.
    // applicationProvider is shared with the model, so both receive the parent's Application.
    this.presenterProvider = DoubleCheck.provider(com.cyvadex.stalk.mvp.presenter.SetPresenterFactory.create(setDataContractProvider, setViewContractProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Calling presenterProvider.get() triggers the whole chain on first use: the model, the
   * contracts and the parent lookups all run here. A failing parent lookup throws before
   * mPresenter is set.
   */
  private SetActivity injectActivity(SetActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Drops the returned activity; the injection is the only effect.
   */
  @Override
  public void inject(SetActivity activity) {
    injectActivity(activity);
  }

  /**
   * These wrappers cache nothing: each get() asks the parent AppComponent again.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // Throws NullPointerException with this message if appComponent.appManager() returns null.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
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

  /**
   * Source of the IRepositoryManager that SetModel_Factory receives.
   */
  private static class CacheProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters may be called in any order, and a repeat call replaces the earlier value. checkNotNull
   * makes a null argument fail at once with NullPointerException rather than at build().
   */
  public static final class SetComponentBuilder {
    private SetModule setModule;

    private AppComponent appComponent;

    private SetComponentBuilder() {
    }

    public SetComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SetComponentBuilder module(SetModule setPresenter2Param) {
      this.setModule = Preconditions.checkNotNull(setPresenter2Param);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class if either setter was never called. Each call
     * creates a new component, so the cached model and presenter are not shared across builds. The
     * return type exposes only inject().
     */
    public SetActivityInjector build() {
      Preconditions.checkBuilderRequirement(this.setModule, SetModule.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new SetComponent(setModule, appComponent);
    }
  }
}
