/*
 * Wires the presenter for SelectUserCreateGroupFragment from a SelectUserCreateGroupModule and an
 * app component, which the builder requires before build(). initialize() links providers in
 * dependency order. The model, the two module bindings and the presenter are each cached with
 * DoubleCheck, so one presenter serves every inject call on the same component. Nothing below the
 * presenter is requested until inject() calls get(). The nested classes at the end adapt single
 * app-component methods to Provider and re-query them on each get().
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.cyvadex.stalk.module.ChatRouterFactory;
import com.cyvadex.stalk.module.SelectUserCreateGroupModule;
import com.cyvadex.stalk.module.SelectUserPresenterFactory;
import com.cyvadex.stalk.contract2.GroupIdModel;
import com.cyvadex.stalk.contract2.GroupIdView;
import com.cyvadex.stalk.ui.group.SelectUserCreateGroupFragment;
import com.cyvadex.stalk.mvp.model.SelectUserCreateGroupModel;
import com.cyvadex.stalk.mvp.model.SelectUserCreateGroupModel_Factory;
import com.cyvadex.stalk.mvp.presenter.SelectUserCreateGroupPresenter;
import com.cyvadex.stalk.mvp.presenter.SelectUserCreateGroupPresenterFactory;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects SelectUserCreateGroupFragment to its presenter. Unlike the activity components,
 * injection passes the presenter to BaseFragment_MembersInjector.injectMPresenter instead of BaseActivity_MembersInjector.injectMPresenter. All app-wide objects
 * come from the app component.
 */
public final class DaggerSelectUserCreateGroupComponent implements SelectUserCreateGroupComponent {
  /**
   * Set to an AppManagerProvider and yields appComponent.repositoryManager(). It is the first
   * argument to SelectUserCreateGroupModel_Factory.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the cached SelectUserCreateGroupModel built from the repository manager, Gson and
   * Application providers.
   */
  private Provider<SelectUserCreateGroupModel> selectUserCreateGroupModelProvider;

  /**
   * Holds the GroupIdModel that SelectUserPresenterFactory.provideSelectUserCreateGroupPresenter
   * makes from the module and the cached model. It is the presenter's first argument.
   */
  private Provider<GroupIdModel> selectUserCreateGroupViewProvider;

  /**
   * Holds the GroupIdView that ChatRouterFactory makes from the module alone. It is the
   * presenter's second argument.
   */
  private Provider<GroupIdView> selectUserCreateGroupRepositoryProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Yields the ImageLoader from appComponent.imageLoader() and is the fifth presenter argument.
   */
  private Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Yields the AppManager from appComponent.appManager() and is the sixth presenter argument.
   */
  private Provider<AppManager> imageLoaderProvider;

  private Provider<SelectUserCreateGroupPresenter> selectUserCreateGroupPresenterProvider;

  /**
   * Invoked only from Builder.build(), so both parameters have passed the null and set checks.
   */
  private DaggerSelectUserCreateGroupComponent(SelectUserCreateGroupModule selectUserCreateGroupModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(selectUserCreateGroupModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is a requirement. Each factory copies the provider references it is given, so a field
   * read before it is assigned would be captured as null and fail on first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SelectUserCreateGroupModule selectUserCreateGroupModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {

    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck means SelectUserCreateGroupModel is built on the first get() only; later
    // requests reuse it.
    this.selectUserCreateGroupModelProvider =
        dagger.internal.DoubleCheck.provider(SelectUserCreateGroupModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    // The module binding runs at most once per component, so the presenter and any later inject
    // share one GroupIdModel.
    this.selectUserCreateGroupViewProvider =
        dagger.internal.DoubleCheck.provider(SelectUserPresenterFactory.provideSelectUserCreateGroupPresenter(selectUserCreateGroupModuleParam, selectUserCreateGroupModelProvider));
    this.selectUserCreateGroupRepositoryProvider =
        dagger.internal.DoubleCheck.provider(ChatRouterFactory.create(selectUserCreateGroupModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // The presenter takes six providers positionally. Its first get() builds the model and both
    // bindings beneath it; later gets return the same presenter.
    this.selectUserCreateGroupPresenterProvider =
        dagger.internal.DoubleCheck.provider(SelectUserCreateGroupPresenterFactory.create(selectUserCreateGroupViewProvider, selectUserCreateGroupRepositoryProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider));
  }

  /**
   * Uses BaseFragment_MembersInjector.injectMPresenter because the target is a fragment, and
   * returns the same instance.
   */
  private SelectUserCreateGroupFragment injectSelectUserCreateGroupFragment(SelectUserCreateGroupFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, selectUserCreateGroupPresenterProvider.get());
    return instance;
  }

  /**
   * Each call fetches the cached presenter. Injecting two fragments through one component gives
   * both the same SelectUserCreateGroupPresenter.
   */
  @Override
  public void inject(SelectUserCreateGroupFragment fragment) {
    injectSelectUserCreateGroupFragment(fragment);
  }

  /**
   * Both the module and the app component must be supplied before build(); setter order is free,
   * and a repeat call replaces the value.
   */
  public static final class Builder {
    private SelectUserCreateGroupModule selectUserCreateGroupModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws NullPointerException immediately on a null module.
     */
    public Builder selectUserCreateGroupModule(
        SelectUserCreateGroupModule selectUserCreateGroupModule) {
      dagger.internal.Preconditions.checkNotNull(selectUserCreateGroupModule);
      this.selectUserCreateGroupModule = selectUserCreateGroupModule;
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Throws IllegalStateException if either required value is missing; otherwise it returns a
     * component typed as SelectUserCreateGroupComponent.
     */
    public SelectUserCreateGroupComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(selectUserCreateGroupModule, SelectUserCreateGroupModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerSelectUserCreateGroupComponent(selectUserCreateGroupModule, appComponent);
    }
  }

  /**
   * Keeps only the app component and calls repositoryManager() on it anew for every get().
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the app component fails with NullPointerException here instead of reaching the
     * model factory.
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

  /**
   * Returns ImageLoader from appComponent.imageLoader() on each get(), whatever the class name
   * says.
   */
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
   * Returns AppManager from appComponent.appManager() on each get().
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
