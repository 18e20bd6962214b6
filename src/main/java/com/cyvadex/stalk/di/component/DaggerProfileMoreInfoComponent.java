/*
 * Produces the ProfileMoreInfoPresenter that ProfileMoreInfoActivity receives on inject(). Setup
 * is Builder.profileMoreInfoModule(...) and Builder.appComponent(...) in either order, then
 * build(), which checks both and calls the private constructor. That constructor's initialize()
 * chains the AppComponent adapters, the ProfileMoreInfoModel factory and the module's
 * SameGroupModel and SameGroupView bindings into the presenter factory. DoubleCheck caches the
 * model, both bindings and the presenter, so a component instance builds each at most once, while
 * the adapters query AppComponent afresh on each get().
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.cyvadex.stalk.contract2.SameGroupModel;
import com.cyvadex.stalk.contract2.SameGroupView;
import com.cyvadex.stalk.module.ProfileMoreInfoModelBindingFactory;
import com.cyvadex.stalk.module.ProfileMoreInfoModule;
import com.cyvadex.stalk.module.ProfileMoreInfoProvidesFactory;
import com.cyvadex.stalk.mvp.model.ProfileMoreInfoModel;
import com.cyvadex.stalk.mvp.model.ProfileMoreInfoModel_Factory;
import com.cyvadex.stalk.mvp.presenter.ProfileMoreInfoPresenter;
import com.cyvadex.stalk.mvp.presenter.ProfileMoreInfoPresenter_Factory;
import com.cyvadex.stalk.mvp.ui.activity.contact.ProfileMoreInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects ProfileMoreInfoActivity. The module parameter has type ProfileMoreInfoModule. The
 * activity receives a ProfileMoreInfoPresenter, a different type.
 */
public final class DaggerProfileMoreInfoComponent implements ProfileMoreInfoComponent {
  /**
   * Provides the IRepositoryManager from appComponent.repositoryManager(); only the model factory
   * consumes it.
   */
  private Provider<IRepositoryManager> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * ProfileMoreInfoModel, created at first use and reused by this component.
   */
  private Provider<ProfileMoreInfoModel> profileMoreInfoModelProvider;

  /**
   * SameGroupModel binding obtained from the module and the cached model provider; the presenter's
   * first input.
   */
  private Provider<SameGroupModel> profileMoreInfoApiProvider;

  /**
   * SameGroupView binding that needs only the module; the presenter's second input.
   */
  private Provider<SameGroupView> profileMoreInfoRepositoryProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Provides the ImageLoader from appComponent.imageLoader() to the presenter.
   */
  private Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Provides the AppManager from appComponent.appManager() to the presenter.
   */
  private Provider<AppManager> extrasProvider;

  /**
   * Cached presenter; it is the only provider inject() reads.
   */
  private Provider<ProfileMoreInfoPresenter> profileMoreInfoPresenterProvider;

  /**
   * Reachable only from build(), after both inputs have passed their checks.
   */
  private DaggerProfileMoreInfoComponent(ProfileMoreInfoModule profileMoreInfoModule, AppComponent appComponent) {
    initialize(profileMoreInfoModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once per component. Java passes a field's value at the moment of the call, so each
   * provider is assigned before the first statement that passes it on, and the presenter provider
   * therefore comes last.
   */
  private void initialize(final ProfileMoreInfoModule profileMoreInfoModule, final AppComponent appComponent) {
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponent);
    this.profileMoreInfoModelProvider = DoubleCheck.provider(ProfileMoreInfoModel_Factory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    // Built from the module and the cached model provider; DoubleCheck keeps the first result for
    // every later get().
    this.profileMoreInfoApiProvider = DoubleCheck.provider(ProfileMoreInfoModelBindingFactory.proxyProvideProfileMoreInfoModel(profileMoreInfoModule, profileMoreInfoModelProvider));
    // Needs only the module, so it may sit anywhere before the presenter line.
    this.profileMoreInfoRepositoryProvider = DoubleCheck.provider(ProfileMoreInfoProvidesFactory.create(profileMoreInfoModule));
    this.errorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponent);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponent);
    this.extrasProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponent);
    // With one component and two activities injected, this factory is asked for a presenter only
    // once, because the DoubleCheck wrapper returns the stored instance afterwards.
    this.profileMoreInfoPresenterProvider = DoubleCheck.provider(ProfileMoreInfoPresenter_Factory.create(profileMoreInfoApiProvider, profileMoreInfoRepositoryProvider, errorHandlerProvider, applicationProvider, repositoryManagerProvider, extrasProvider));
  }

  private ProfileMoreInfoActivity injectProfileMoreInfoActivity(ProfileMoreInfoActivity instance) {
    // The first get() builds the presenter, pulling in the cached bindings and freshly fetched
    // AppComponent objects. Injecting a second activity through this component returns the same
    // presenter without rebuilding it.
    BaseActivity_MembersInjector.injectMPresenter(instance, profileMoreInfoPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ProfileMoreInfoActivity target) {
    injectProfileMoreInfoActivity(target);
  }

  /**
   * Setters here are named after their inputs, with no set prefix. Each returns the builder for
   * chaining, and a repeated call overwrites the earlier value.
   */
  public static final class Builder {
    private ProfileMoreInfoModule profileMoreInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ProfileMoreInfoComponent build() {
      // If profileMoreInfoModule(...) was never called, this throws IllegalStateException; the
      // next check does the same for appComponent(...).
      Preconditions.checkBuilderRequirement(profileMoreInfoModule, ProfileMoreInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProfileMoreInfoComponent(profileMoreInfoModule, appComponent);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected on the spot with NullPointerException, as it is in the module setter
      // below.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder profileMoreInfoModule(ProfileMoreInfoModule profileMoreInfoModule) {
      this.profileMoreInfoModule = Preconditions.checkNotNull(profileMoreInfoModule);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get(), with no caching. Null becomes a NullPointerException
   * with this message.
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
   * Returns appComponent.gson() on each get(), throwing NullPointerException with the shown
   * message if that is null.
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
   * Feeds both the model factory and the presenter factory.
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
   * Delegates to appComponent.rxErrorHandler() on each get(), with a null check.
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
   * Delegates to appComponent.imageLoader() on each get(), with a null check.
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
   * Delegates to appComponent.appManager() on each get(), with a null check.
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
