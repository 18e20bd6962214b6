/*
 * Wires the providers that give QrActivity a QrPresenter, from a QrModule and a jess.arms
 * AppComponent. Builder checks both inputs and hands them to the private constructor, whose single
 * initialize call creates every provider in dependency order. Framework objects come from nested
 * adapters that call the app component on every get(). The model, the two module-backed providers
 * and the presenter are DoubleCheck-wrapped, so one of each exists per component. inject then sets
 * the presenter on the activity.
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.contract2.QrCodeModel;
import com.cyvadex.stalk.contract2.QrCodeView;
import com.cyvadex.stalk.di.module.QrModuleFactory;
import com.cyvadex.stalk.module.QrModule;
import com.cyvadex.stalk.module.QrRouterFactory;
import com.cyvadex.stalk.mvp.model.QrModel;
import com.cyvadex.stalk.mvp.model.QrModel_Factory;
import com.cyvadex.stalk.mvp.presenter.QrPresenter;
import com.cyvadex.stalk.mvp.presenter.QrPresenterFactory;
import com.cyvadex.stalk.mvp.ui.activity.mine.QrActivity;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the QrActivity graph from a QrModule module and the app component. inject sets the
 * resulting presenter on the activity.
 */
public final class DaggerQrComponent implements QrActivityInjector {
  /**
   * AppManager adapter, passed as the last presenter argument.
   */
  private Provider<com.jess.arms.integration.AppManager> appDependencyFProvider;

  /**
   * QrCodeView provider from QrRouterFactory, built from the module alone; the second presenter
   * argument.
   */
  private Provider<QrCodeView> qrService;

  /**
   * Cached, so every activity injected through this component instance shares one presenter.
   */
  private Provider<QrPresenter> qrPresenterProvider;

  /**
   * Given to both the model factory and the presenter factory.
   */
  private Provider<Application> applicationProvider;

  /**
   * QrCodeModel provider from QrModuleFactory.provideQrPresenter; the first presenter argument.
   */
  private Provider<QrCodeModel> qrView;

  /**
   * Used only by the presenter factory.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Assigned inside the expression that builds qrView.
   */
  private Provider<QrModel> qrModel;

  /**
   * Its only consumer is the model factory.
   */
  private Provider<Gson> gsonProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> appDependencyDProvider;

  /**
   * IRepositoryManager adapter, the first argument to QrModel_Factory.create.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  /**
   * Private; only Builder.build calls it.
   */
  private DaggerQrComponent(QrModule qrModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(qrModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers backed by the app component first, then the module-provided model and view, then the presenter.
  private void initialize(QrModule qrModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
    // Assigned before QrModel_Factory.create reads them; otherwise the model factory would get
    // null providers.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // qrModel is set within this call, so the field and QrModuleFactory share the same cached
    // model provider, and the model is built once on first use.
    this.qrView = dagger.internal.DoubleCheck.provider(QrModuleFactory.provideQrPresenter(qrModuleParam,
        this.qrModel = dagger.internal.DoubleCheck.provider(QrModel_Factory.create(
            this.appManagerProvider, this.gsonProvider, this.applicationProvider))));
    // Needs only the module, but must still exist before the presenter provider below.
    this.qrService = dagger.internal.DoubleCheck.provider(QrRouterFactory.create(qrModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appDependencyDProvider = new AppComponentDProvider(appComponentParam);
    this.appDependencyFProvider = new AppComponentFProvider(appComponentParam);
    // Last, because all six arguments must already be assigned fields.
    this.qrPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            QrPresenterFactory.create(
                this.qrView,
                this.qrService,
                this.rxErrorHandlerProvider,
                this.applicationProvider,
                this.appDependencyDProvider,
                this.appDependencyFProvider));
  }

  /**
   * The first inject creates the presenter; any later activity injected through the same component
   * receives that cached instance.
   */
  private QrActivity injectQrActivity(QrActivity instance) {
    // Calls qrPresenterProvider.get() once per injected activity. The activity and that presenter
    // are passed to BaseActivity_MembersInjector.injectMPresenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, qrPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(QrActivity qrActivity) {
    // The returned activity is unused; the instance is modified in place.
    injectQrActivity(qrActivity);
  }

  /**
   * The setters can be called in any order; a second call to one replaces the first value.
   */
  public static final class Builder {
    private QrModule qrModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Both fields go through Preconditions.checkBuilderRequirement with their class before construction, so qrModule and
     * appComponent must be called first.
     */
    public QrActivityInjector build() {
      // Throws IllegalStateException if qrModule(...) was skipped; the next line does the same for
      // appComponent.
      dagger.internal.Preconditions.checkBuilderRequirement(qrModule, QrModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerQrComponent(qrModule, appComponent);
    }

    public Builder qrModule(QrModule qrModule) {
      // A null argument fails here with NullPointerException, not later at build.
      this.qrModule = dagger.internal.Preconditions.checkNotNull(qrModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls application() on every get() and throws NullPointerException with the message if the
   * result is null.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application provided = appComponent.application();
      dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  /**
   * Forwards imageLoader(); only the presenter factory uses it.
   */
  private static class AppComponentDProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppComponentDProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      com.jess.arms.http.imageloader.ImageLoader provided = appComponent.imageLoader();
      dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  /**
   * Forwards gson(); used only by the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson provided = appComponent.gson();
      dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  /**
   * Forwards appManager() to the presenter factory.
   */
  private static class AppComponentFProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppComponentFProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager provided = appComponent.appManager();
      dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  /**
   * Serves IRepositoryManager through repositoryManager(); AppManager comes from
   * AppComponentFProvider.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager provided = appComponent.repositoryManager();
      dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  /**
   * Forwards rxErrorHandler(), rejecting a null result.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler provided = appComponent.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }
}
