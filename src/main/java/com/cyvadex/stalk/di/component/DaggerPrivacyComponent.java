/*
 * Supplies PrivacyActivity with a PrivacyPresenter built from AppComponent services and
 * PrivacyModule bindings. Builder must receive both a PrivacyModule and an AppComponent before
 * build(). The constructor then runs initialize(), which creates providers in dependency order.
 * App-level objects are fetched from AppComponent on every request through null-checking adapters.
 * The PrivacyModel, the module's PlainModel and MarkerView bindings and the presenter are each
 * cached by DoubleCheck for this component's lifetime, and inject() pulls the cached presenter and
 * sets it on the activity.
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.cyvadex.stalk.contract2.MarkerView;
import com.cyvadex.stalk.contract2.PlainModel;
import com.cyvadex.stalk.module.PrivacyModelBindingFactory;
import com.cyvadex.stalk.module.PrivacyModule;
import com.cyvadex.stalk.module.PrivacyProvidesFactory;
import com.cyvadex.stalk.mvp.model.PrivacyModel;
import com.cyvadex.stalk.mvp.model.PrivacyModel_Factory;
import com.cyvadex.stalk.mvp.presenter.PrivacyPresenter;
import com.cyvadex.stalk.mvp.presenter.PrivacyPresenter_Factory;
import com.cyvadex.stalk.mvp.ui.activity.mine.PrivacyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements PrivacyComponent; get an instance through builder(), since the constructor is
 * private.
 */
public final class DaggerPrivacyComponent implements PrivacyComponent {
  /**
   * Carries the IRepositoryManager from appComponent.repositoryManager() into the PrivacyModel
   * factory.
   */
  private Provider<IRepositoryManager> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * PrivacyModel, created once on first request and shared within this component.
   */
  private Provider<PrivacyModel> privacyModelProvider;

  /**
   * PlainModel binding that the module derives from the cached PrivacyModel provider; the
   * presenter's first input.
   */
  private Provider<PlainModel> privacyApiProvider;

  /**
   * MarkerView binding that the module supplies with no other inputs; the presenter's second
   * input.
   */
  private Provider<MarkerView> privacyRepositoryProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Carries the ImageLoader from appComponent.imageLoader() to the presenter.
   */
  private Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Carries the AppManager from appComponent.appManager() to the presenter.
   */
  private Provider<AppManager> extrasProvider;

  /**
   * The cached presenter that inject() delivers.
   */
  private Provider<PrivacyPresenter> privacyPresenterProvider;

  private DaggerPrivacyComponent(PrivacyModule privacyModule, AppComponent appComponent) {
    initialize(privacyModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order follows the dependency graph: each field must hold its provider before it is
   * passed on, or the receiving factory would get null.
   */
  private void initialize(final PrivacyModule privacyModule, final AppComponent appComponent) {
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponent);
    this.privacyModelProvider = DoubleCheck.provider(PrivacyModel_Factory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    // Given the module and the model provider; the wrapper keeps the module method's result after
    // the first get().
    this.privacyApiProvider = DoubleCheck.provider(PrivacyModelBindingFactory.proxyProvidePrivacyModel(privacyModule, privacyModelProvider));
    this.privacyRepositoryProvider = DoubleCheck.provider(PrivacyProvidesFactory.create(privacyModule));
    this.errorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponent);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponent);
    this.extrasProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponent);
    // All six presenter inputs are in place by this point: the two module bindings plus four
    // AppComponent adapters.
    this.privacyPresenterProvider = DoubleCheck.provider(PrivacyPresenter_Factory.create(privacyApiProvider, privacyRepositoryProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, extrasProvider));
  }

  private PrivacyActivity injectPrivacyActivity(PrivacyActivity instance) {
    // Builds the presenter on the first call only. A later inject on this same component, for any
    // PrivacyActivity, assigns the identical instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, privacyPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PrivacyActivity target) {
    injectPrivacyActivity(target);
  }

  /**
   * Both setters are required; for each, the last value given wins.
   */
  public static final class Builder {
    private PrivacyModule privacyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public PrivacyComponent build() {
      // A missing module or AppComponent makes build() throw IllegalStateException before anything
      // is wired.
      Preconditions.checkBuilderRequirement(privacyModule, PrivacyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPrivacyComponent(privacyModule, appComponent);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Null is refused here with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setPrivacyModule(PrivacyModule privacyModule) {
      this.privacyModule = Preconditions.checkNotNull(privacyModule);
      return this;
    }
  }

  /**
   * Wraps appComponent.repositoryManager() as a Provider without caching. A null result becomes a
   * NullPointerException carrying the message below.
   */
  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * On each get(), returns appComponent.gson(), or throws NullPointerException if it is null.
   */
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used twice, by the PrivacyModel factory and by the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Per-call delegate to appComponent.rxErrorHandler(), with a null check.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Per-call delegate to appComponent.imageLoader(), with a null check.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Per-call delegate to appComponent.appManager(), with a null check.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
