package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.contract2.GroupLimitModel;
import com.cyvadex.stalk.contract2.GroupLimitView;
import com.cyvadex.stalk.ui.group.CategoryCreateGroupFragment;
import com.cyvadex.stalk.module.CategoryCreateGroupFactory;
import com.cyvadex.stalk.module.CategroyCreateGroupPresenter2;
import com.cyvadex.stalk.module.ProfileEditViewFactory;
import com.cyvadex.stalk.mvp.model.CategroyCreateGroupModel;
import com.cyvadex.stalk.mvp.model.CategroyCreateGroupModel_Factory;
import com.cyvadex.stalk.mvp.presenter.CategroyCreateGroupPresenter;
import com.cyvadex.stalk.mvp.presenter.CategroyCreateGroupPresenterFactory;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for CategoryCreateGroupFragment, a fragment rather than an activity. build
 * still returns a ChatInjectorComponent.
 */
public final class DaggerCreateGroupComponent implements ChatInjectorComponent {
  private a_2<com.jess.arms.d.f_2> appDependencyFProvider;

  private a_2<RxErrorHandler> rxErrorHandlerProvider;

  private a_2<Gson> gsonProvider;

  private a_2<CategroyCreateGroupPresenter> createGroupPresenterProvider;

  private a_2<Application> applicationProvider;

  private a_2<com.jess.arms.d.k> appManagerProvider;

  private a_2<GroupLimitModel> createGroupView;

  private a_2<CategroyCreateGroupModel> createGroupModel;

  private a_2<GroupLimitView> createGroupService;

  private a_2<com.jess.arms.c.e.b_2> appDependencyDProvider;

  /**
   * Reached only from Builder.build. initialize assigns every provider field before the instance
   * is returned.
   */
  private DaggerCreateGroupComponent(CategroyCreateGroupPresenter2 createGroupModuleParam,
      com.jess.arms.b.a.a_2 appComponentParam) {
    initialize(createGroupModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers backed by the app component first, then the module-provided model and view, then the presenter.
  private void initialize(CategroyCreateGroupPresenter2 createGroupModuleParam,
      com.jess.arms.b.a.a_2 appComponentParam) {
    // The model factory below reads these three, so they are created first. Any unassigned field
    // would still be null.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // createGroupModel is assigned inside this call, so it precedes createGroupView.
    // createGroupView is built from the module and the model provider.
    this.createGroupView = c.c.a_2.b(
        CategoryCreateGroupFactory.provideCategroyCreateGroupView(createGroupModuleParam,
            this.createGroupModel = c.c.a_2.b(
                CategroyCreateGroupModel_Factory.create(this.appManagerProvider,
                    this.gsonProvider, this.applicationProvider))));
    // Built from the module alone, independent of the model and app-component providers.
    this.createGroupService = c.c.a_2.b(ProfileEditViewFactory.create(createGroupModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appDependencyDProvider = new AppComponentDProvider(appComponentParam);
    this.appDependencyFProvider = new AppComponentFProvider(appComponentParam);
    // Must follow all other assignments because it reads six provider fields. An earlier position
    // would give the factory nulls.
    this.createGroupPresenterProvider = c.c.a_2.b(
        CategroyCreateGroupPresenterFactory.create(this.createGroupView, this.createGroupService,
            this.rxErrorHandlerProvider, this.applicationProvider, this.appDependencyDProvider,
            this.appDependencyFProvider));
  }

  private CategoryCreateGroupFragment injectCreateGroupFragment(
      CategoryCreateGroupFragment instance) {
    // Uses com.jess.arms.a.f_2, whereas the activity components use c_2. A presenter is fetched on
    // every inject.
    com.jess.arms.a.f_2.a(instance, createGroupPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CategoryCreateGroupFragment createGroupFragment) {
    injectCreateGroupFragment(createGroupFragment);
  }

  public static final class Builder {
    private CategroyCreateGroupPresenter2 createGroupModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {}

    /**
     * Both fields pass through c.c.d_2.a with their class before construction. createGroupModule
     * and appComponent must be called beforehand.
     */
    public ChatInjectorComponent build() {
      c.c.d_2.a(createGroupModule, CategroyCreateGroupPresenter2.class);
      c.c.d_2.a(appComponent, com.jess.arms.b.a.a_2.class);
      return new DaggerCreateGroupComponent(createGroupModule, appComponent);
    }

    /**
     * Chainable. Repeated calls keep only the last module.
     */
    public Builder createGroupModule(CategroyCreateGroupPresenter2 createGroupModule) {
      this.createGroupModule = c.c.d_2.a(createGroupModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = c.c.d_2.a(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.d() on every get(). No value is cached in this class.
   */
  private static class AppComponentDProvider implements a_2<com.jess.arms.c.e.b_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppComponentDProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.e.b_2 get() {
      com.jess.arms.c.e.b_2 provided = appComponent.d();
      // The message states that this component method must not return null.
      c.c.d_2.a(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class AppComponentFProvider implements a_2<com.jess.arms.d.f_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppComponentFProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.d.f_2 get() {
      com.jess.arms.d.f_2 provided = appComponent.f();
      c.c.d_2.a(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class RxErrorHandlerProvider implements a_2<RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler provided = appComponent.c();
      c.c.d_2.a(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class GsonProvider implements a_2<Gson> {
    private final com.jess.arms.b.a.a_2 appComponent;

    GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson provided = appComponent.b();
      c.c.d_2.a(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class ApplicationProvider implements a_2<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application provided = appComponent.a();
      c.c.d_2.a(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class AppManagerProvider implements a_2<com.jess.arms.d.k> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.d.k get() {
      com.jess.arms.d.k provided = appComponent.h();
      c.c.d_2.a(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }
}
