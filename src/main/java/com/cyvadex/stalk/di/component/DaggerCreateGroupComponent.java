/*
 * Builds the provider graph that gives CategoryCreateGroupFragment a CategroyCreateGroupPresenter,
 * from a CategroyCreateGroupModule and a jess.arms AppComponent. Builder checks that both are set
 * and calls the private constructor, which runs initialize once. Nested Provider classes forward
 * each get() to the app component. The model, the two module-backed providers and the presenter
 * are DoubleCheck-wrapped, so each is created at most once per component. inject passes the
 * presenter to the framework's BaseFragment member injector.
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.contract2.GroupLimitModel;
import com.cyvadex.stalk.contract2.GroupLimitView;
import com.cyvadex.stalk.ui.group.CategoryCreateGroupFragment;
import com.cyvadex.stalk.module.CategoryCreateGroupFactory;
import com.cyvadex.stalk.module.CategroyCreateGroupModule;
import com.cyvadex.stalk.module.ProfileEditViewFactory;
import com.cyvadex.stalk.mvp.model.CategroyCreateGroupModel;
import com.cyvadex.stalk.mvp.model.CategroyCreateGroupModel_Factory;
import com.cyvadex.stalk.mvp.presenter.CategroyCreateGroupPresenter;
import com.cyvadex.stalk.mvp.presenter.CategroyCreateGroupPresenterFactory;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Exposes inject for the fragment through the ChatInjectorComponent type; all wiring happens at
 * construction, so inject only reads providers.
 */
public final class DaggerCreateGroupComponent implements ChatInjectorComponent {
  /**
   * AppManager from the app component; the last presenter argument.
   */
  private Provider<com.jess.arms.integration.AppManager> appDependencyFProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * DoubleCheck-cached presenter, shared by every fragment injected through this component
   * instance.
   */
  private Provider<CategroyCreateGroupPresenter> createGroupPresenterProvider;

  private Provider<Application> applicationProvider;

  /**
   * Source of the IRepositoryManager, and the first argument to the model factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  /**
   * GroupLimitModel provider made by CategoryCreateGroupFactory from the module and the cached
   * model provider.
   */
  private Provider<GroupLimitModel> createGroupView;

  /**
   * Filled in as a side effect of building createGroupView.
   */
  private Provider<CategroyCreateGroupModel> createGroupModel;

  /**
   * GroupLimitView provider from ProfileEditViewFactory, built from the module alone.
   */
  private Provider<GroupLimitView> createGroupService;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> appDependencyDProvider;

  /**
   * Reachable only through Builder.build, after both inputs have been checked.
   */
  private DaggerCreateGroupComponent(CategroyCreateGroupModule createGroupModuleParam,
      com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(createGroupModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers backed by the app component first, then the module-provided model and view, then the presenter.
  private void initialize(CategroyCreateGroupModule createGroupModuleParam,
      com.jess.arms.di.component.AppComponent appComponentParam) {
    // These must come before the model factory call, which reads the three fields; otherwise it
    // would receive nulls.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // createGroupModel is assigned within this argument list, so the field and
    // CategoryCreateGroupFactory share one cached model provider.
    this.createGroupView = dagger.internal.DoubleCheck.provider(
        CategoryCreateGroupFactory.create(createGroupModuleParam,
            this.createGroupModel = dagger.internal.DoubleCheck.provider(
                CategroyCreateGroupModel_Factory.create(this.appManagerProvider,
                    this.gsonProvider, this.applicationProvider))));
    this.createGroupService = dagger.internal.DoubleCheck.provider(ProfileEditViewFactory.create(createGroupModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appDependencyDProvider = new AppComponentDProvider(appComponentParam);
    this.appDependencyFProvider = new AppComponentFProvider(appComponentParam);
    // Placed last because it needs createGroupView, createGroupService and three more app
    // component providers, all assigned above.
    this.createGroupPresenterProvider = dagger.internal.DoubleCheck.provider(
        CategroyCreateGroupPresenterFactory.create(this.createGroupView, this.createGroupService,
            this.rxErrorHandlerProvider, this.applicationProvider, this.appDependencyDProvider,
            this.appDependencyFProvider));
  }

  /**
   * On the first call the DoubleCheck builds the presenter; a second fragment injected through the
   * same component gets that same object.
   */
  private CategoryCreateGroupFragment injectCreateGroupFragment(
      CategoryCreateGroupFragment instance) {
    // Uses BaseFragment_MembersInjector, whereas the activity components use BaseActivity_MembersInjector. A presenter is fetched on
    // every inject.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, createGroupPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CategoryCreateGroupFragment createGroupFragment) {
    // The result is dropped; injection mutates the given fragment.
    injectCreateGroupFragment(createGroupFragment);
  }

  /**
   * The setters can be called in any order, and a repeated call overwrites the earlier value.
   */
  public static final class Builder {
    private CategroyCreateGroupModule createGroupModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Both fields pass through Preconditions.checkBuilderRequirement with their class before construction. createGroupModule
     * and appComponent must be called beforehand.
     */
    public ChatInjectorComponent build() {
      // Throws IllegalStateException here if createGroupModule(...) was never called; the next
      // line does the same for appComponent.
      dagger.internal.Preconditions.checkBuilderRequirement(createGroupModule, CategroyCreateGroupModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerCreateGroupComponent(createGroupModule, appComponent);
    }

    public Builder createGroupModule(CategroyCreateGroupModule createGroupModule) {
      // A null argument throws NullPointerException immediately rather than at build.
      this.createGroupModule = dagger.internal.Preconditions.checkNotNull(createGroupModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.imageLoader() on every get(). No value is cached in this class.
   */
  private static class AppComponentDProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppComponentDProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      com.jess.arms.http.imageloader.ImageLoader provided = appComponent.imageLoader();
      // A null from the app component throws NullPointerException with this message; otherwise the
      // loader is returned.
      dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  /**
   * Forwards appManager() on each get() and rejects null.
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
   * Forwards rxErrorHandler(); only the presenter factory receives it.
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

  /**
   * Forwards gson(); its only consumer here is the model factory.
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
   * Forwards application(); both the model and presenter factories receive it.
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
   * Returns the IRepositoryManager from repositoryManager(); AppManager is served by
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
}
