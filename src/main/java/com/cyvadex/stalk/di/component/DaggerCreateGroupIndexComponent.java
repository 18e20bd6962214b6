/*
 * Wires the presenter for CreateGroupIndexActivity from a CreateGroupModule and an app component,
 * both required by the builder. initialize() links the providers in dependency order: three
 * app-component providers, then the cached CreateGroupModel, then two module bindings, then three
 * more app-component providers, and finally the cached presenter. inject() forces the presenter,
 * which builds everything beneath it on the first call only. The six nested provider classes do no
 * caching and read the app component on each get().
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.cyvadex.stalk.module.CategoryViewFactory;
import com.cyvadex.stalk.module.CreateGroupFactory;
import com.cyvadex.stalk.module.CreateGroupModule;
import com.cyvadex.stalk.contract2.EmptyApiModel;
import com.cyvadex.stalk.contract2.EmptyView;
import com.cyvadex.stalk.mvp.model.CreateGroupModel;
import com.cyvadex.stalk.mvp.model.CreateGroupModel_Factory;
import com.cyvadex.stalk.mvp.presenter.CreateGroupPresenter;
import com.cyvadex.stalk.mvp.presenter.CreateGroupPresenterFactory;
import com.cyvadex.stalk.mvp.ui.activity.message.CreateGroupIndexActivity;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects CreateGroupIndexActivity to a CreateGroupPresenter and is exposed only as
 * CreateGroupIndexActivityInjector. App-wide objects come from the app component, and module-bound
 * ones from CreateGroupModule.
 */
public final class DaggerCreateGroupIndexComponent implements CreateGroupIndexActivityInjector {
  /**
   * Set to an AppManagerProvider, so it yields appComponent.repositoryManager(); it is the first
   * argument to CreateGroupModel_Factory.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CreateGroupModel> createGroupModelProvider;

  /**
   * Holds the EmptyApiModel that CreateGroupFactory makes from the module and the cached model; it
   * is the presenter's first argument.
   */
  private Provider<EmptyApiModel> createGroupViewProvider;

  /**
   * Holds the EmptyView that CategoryViewFactory makes from the module alone; it is the
   * presenter's second argument.
   */
  private Provider<EmptyView> createGroupRepositoryProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Yields the ImageLoader from appComponent.imageLoader() and is the fifth presenter argument.
   */
  private Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Yields the AppManager from appComponent.appManager() and is the sixth presenter argument.
   */
  private Provider<AppManager> imageLoaderProvider;

  private Provider<CreateGroupPresenter> createGroupPresenterProvider;

  /**
   * Only Builder.build() calls this, after both arguments have passed the builder's checks.
   */
  private DaggerCreateGroupIndexComponent(CreateGroupModule createGroupModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(createGroupModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line may use only fields assigned above it. Moving the model line below the binding that
   * reads it would pass null into CreateGroupFactory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CreateGroupModule createGroupModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {

    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Cached per component by DoubleCheck: the first get() constructs CreateGroupModel, and later
    // calls return that instance.
    this.createGroupModelProvider =
        dagger.internal.DoubleCheck.provider(CreateGroupModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Wrapping in DoubleCheck means the binding runs once, so the presenter always sees the same
    // EmptyApiModel for this component.
    this.createGroupViewProvider =
        dagger.internal.DoubleCheck.provider(CreateGroupFactory.create(createGroupModuleParam, createGroupModelProvider));
    this.createGroupRepositoryProvider = dagger.internal.DoubleCheck.provider(CategoryViewFactory.create(createGroupModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Six providers in fixed positional order. The first get() builds the model and both module
    // bindings, then one CreateGroupPresenter that is reused afterwards.
    this.createGroupPresenterProvider =
        dagger.internal.DoubleCheck.provider(CreateGroupPresenterFactory.create(createGroupViewProvider, createGroupRepositoryProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider));
  }

  /**
   * The presenter is fetched and passed to BaseActivity_MembersInjector.injectMPresenter for this
   * activity. Repeated inject calls on the same component share one presenter.
   */
  private CreateGroupIndexActivity injectCreateGroupIndexActivity(CreateGroupIndexActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, createGroupPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CreateGroupIndexActivity activity) {
    injectCreateGroupIndexActivity(activity);
  }

  /**
   * createGroupModule and appComponent must both be set before build(). The order of the setter
   * calls does not matter.
   */
  public static final class Builder {
    private CreateGroupModule createGroupModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws NullPointerException on a null module right away.
     */
    public Builder createGroupModule(CreateGroupModule createGroupModule) {
      dagger.internal.Preconditions.checkNotNull(createGroupModule);
      this.createGroupModule = createGroupModule;
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever of CreateGroupModule or AppComponent is still
     * unset. Otherwise it returns a component typed as CreateGroupIndexActivityInjector.
     */
    public CreateGroupIndexActivityInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(createGroupModule, CreateGroupModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerCreateGroupIndexComponent(createGroupModule, appComponent);
    }
  }

  /**
   * A plain pass-through. It calls appComponent.repositoryManager() on every get() and keeps
   * nothing.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Fails with NullPointerException if the app component returns null.
     */
    @Override
    public IRepositoryManager get() {
      IRepositoryManager result = appComponent.repositoryManager();
      dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson result = appComponent.gson();
      dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application result = appComponent.application();
      dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler result = appComponent.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  private static class RepositoryManagerProvider implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader result = appComponent.imageLoader();
      dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  /**
   * Despite its class name, returns AppManager by calling appComponent.appManager() on each get().
   */
  private static class ImageLoaderProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager result = appComponent.appManager();
      dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }
}
