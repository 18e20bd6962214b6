/*
 * Wires AssistantActivity to a single cached AssistantPresenter. Callers give Builder an
 * AssistantModule and an AppComponent, call build(), then call inject(activity). initialize() runs
 * once in the constructor. It turns AppComponent getters into uncached Provider adapters and joins
 * them with the module's two bindings and the model factory. Everything built from those pieces is
 * wrapped in DoubleCheck, so it is created on first demand and then reused by this component.
 * inject() reads the presenter provider and stores the result through
 * BaseActivity_MembersInjector.
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.cyvadex.stalk.contract2.AssmessageModel;
import com.cyvadex.stalk.contract2.AssmessageView;
import com.cyvadex.stalk.module.AssistantModule;
import com.cyvadex.stalk.module.AssistantPresenterFactory;
import com.cyvadex.stalk.module.AssistantRouterFactory;
import com.cyvadex.stalk.mvp.model.AssistantModel;
import com.cyvadex.stalk.mvp.model.AssistantModel_Factory;
import com.cyvadex.stalk.mvp.presenter.AssistantPresenter;
import com.cyvadex.stalk.mvp.presenter.AssistantPresenter_Factory;
import com.cyvadex.stalk.mvp.ui.activity.chat.AssistantActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects AssistantActivity. The module parameter has type AssistantModule. The activity
 * itself receives an AssistantPresenter.
 */
public final class DaggerAssistantComponent implements AssistantActivityComponent {
  /**
   * Supplies the IRepositoryManager from appComponent.repositoryManager(); only the AssistantModel
   * factory consumes it.
   */
  private Provider<IRepositoryManager> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * AssistantModel created on first demand and reused by every dependent within this component.
   */
  private Provider<AssistantModel> assistantModelProvider;

  /**
   * AssmessageModel binding made from the module and the cached model provider; the presenter
   * takes it as its first input.
   */
  private Provider<AssmessageModel> assistantApiProvider;

  /**
   * AssmessageView binding created from the module alone and cached after first use; the
   * presenter's second input.
   */
  private Provider<AssmessageView> assistantRepositoryProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the ImageLoader from appComponent.imageLoader() to the presenter.
   */
  private Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Supplies the AppManager from appComponent.appManager() to the presenter.
   */
  private Provider<AppManager> extrasProvider;

  /**
   * Cached presenter read by inject(); there is one instance per component.
   */
  private Provider<AssistantPresenter> assistantPresenterProvider;

  /**
   * Only Builder.build() calls this, after checking both arguments.
   */
  private DaggerAssistantComponent(AssistantModule assistantModule, AppComponent appComponent) {
    initialize(assistantModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment passes the current field values into a factory, so every dependency is set
   * first. Reordering so that a consumer comes before its input would hand that factory null.
   */
  private void initialize(final AssistantModule assistantModule, final AppComponent appComponent) {
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponent);
    this.assistantModelProvider = DoubleCheck.provider(AssistantModel_Factory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    // Receives the module and the cached model provider; the DoubleCheck wrapper keeps the result
    // of its first get().
    this.assistantApiProvider = DoubleCheck.provider(AssistantPresenterFactory.provideAssistantPresenter(assistantModule, assistantModelProvider));
    // Depends only on the module, so its one ordering rule is to come before the presenter.
    this.assistantRepositoryProvider = DoubleCheck.provider(AssistantRouterFactory.create(assistantModule));
    this.errorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponent);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponent);
    this.extrasProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponent);
    // Six inputs, in the factory's order: model binding, view binding, error handler, Application,
    // ImageLoader, AppManager.
    this.assistantPresenterProvider = DoubleCheck.provider(AssistantPresenter_Factory.create(assistantApiProvider, assistantRepositoryProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, extrasProvider));
  }

  private AssistantActivity injectAssistantActivity(AssistantActivity instance) {
    // The first call builds the presenter and its cached dependencies. Later calls on this
    // component, even for another AssistantActivity, reuse that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, assistantPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AssistantActivity target) {
    injectAssistantActivity(target);
  }

  /**
   * Holds the module and the AppComponent until build(); calling a setter again overwrites the
   * stored value.
   */
  public static final class Builder {
    private AssistantModule assistantModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public AssistantActivityComponent build() {
      // Throws IllegalStateException if setAssistantModule was skipped; the next line does the
      // same for setAppComponent.
      Preconditions.checkBuilderRequirement(assistantModule, AssistantModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAssistantComponent(assistantModule, appComponent);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setAssistantModule(AssistantModule assistantModule) {
      this.assistantModule = Preconditions.checkNotNull(assistantModule);
      return this;
    }
  }

  /**
   * Uncached Provider over appComponent.repositoryManager(). A null result throws NullPointerException with the
   * message below.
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
   * Calls appComponent.gson() on every get(); a null result raises NullPointerException with the
   * given message.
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
   * Shared by the model factory and the presenter factory, each calling appComponent.application()
   * through it.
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
   * Forwards each get() to appComponent.rxErrorHandler(), with a null check.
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
   * Forwards each get() to appComponent.imageLoader(), with a null check.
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
   * Forwards each get() to appComponent.appManager(), with a null check.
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
