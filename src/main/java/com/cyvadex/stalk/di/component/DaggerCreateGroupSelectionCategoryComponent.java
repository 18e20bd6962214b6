package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.contract2.GroupTagListModel;
import com.cyvadex.stalk.contract2.TagListView;
import com.cyvadex.stalk.module.CreateGroupSelectionCategoryModule;
import com.cyvadex.stalk.module.CreateGroupSelectionFactory;
import com.cyvadex.stalk.module.HomeViewFactory;
import com.cyvadex.stalk.mvp.model.CreateGroupSelectionCategoryModel;
import com.cyvadex.stalk.mvp.model.CreateGroupSelectionCategoryModel_Factory;
import com.cyvadex.stalk.mvp.presenter.CreateGroupSelectionCategoryPresenter;
import com.cyvadex.stalk.mvp.presenter.CreateGroupSelectionCategoryPresenter_Factory;
import com.cyvadex.stalk.mvp.ui.activity.message.CreateGroupSelectionCategoryActivity;

import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Screen-scoped component wiring CreateGroupSelectionCategoryPresenter for
 * CreateGroupSelectionCategoryActivity from a CreateGroupSelectionCategoryModule module and an
 * AppComponent parent. Create it through builder(); the constructor is private.
 */
public final class DaggerCreateGroupSelectionCategoryComponent implements CreateGroupSelectionCategoryActivityComponent {
  /**
   * Despite its name, this field holds the uncached provider over appComponentParam.repositoryManager(), not the
   * AppComponent given to the builder.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appComponent;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CreateGroupSelectionCategoryModel> setModelProvider;

  private Provider<GroupTagListModel> dataContractProvider;

  private Provider<TagListView> viewContractProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<CreateGroupSelectionCategoryPresenter> presenterProvider;

  private DaggerCreateGroupSelectionCategoryComponent(CreateGroupSelectionCategoryModule createGroupSelectionCategoryPresenter2Param, AppComponent appComponentParam) {

    initialize(createGroupSelectionCategoryPresenter2Param, appComponentParam);
  }

  public static CreateGroupSelectionCategoryComponentBuilder builder() {
    return new CreateGroupSelectionCategoryComponentBuilder();
  }

  /**
   * Assignment order is load-bearing: each factory gets the provider fields as they stand at that
   * moment, so using a field before it is assigned would pass null.
   */
  private void initialize(final CreateGroupSelectionCategoryModule createGroupSelectionCategoryPresenter2Param, final AppComponent appComponentParam) {

    this.appComponent = new CacheProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Wrapped in DoubleCheck, so the model is created once per component and then reused.
    this.setModelProvider = DoubleCheck.provider(CreateGroupSelectionCategoryModel_Factory.create(appComponent, gsonProvider, applicationProvider));
    // The data contract depends on the module instance and on the cached model above, so it too
    // exists once per component.
    this.dataContractProvider = DoubleCheck.provider(CreateGroupSelectionFactory.create(createGroupSelectionCategoryPresenter2Param, setModelProvider));
    this.viewContractProvider = DoubleCheck.provider(HomeViewFactory.create(createGroupSelectionCategoryPresenter2Param));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter is memoized, so injecting several activities with one component hands them all
    // the same presenter.
    this.presenterProvider = DoubleCheck.provider(CreateGroupSelectionCategoryPresenter_Factory.create(dataContractProvider, viewContractProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private CreateGroupSelectionCategoryActivity injectActivity(CreateGroupSelectionCategoryActivity instance) {
    // This get() triggers construction of the whole chain; if a parent method returns null, the
    // NullPointerException is thrown here rather than in build().
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CreateGroupSelectionCategoryActivity activity) {
    injectActivity(activity);
  }

  /**
   * Uncached wrappers: each get() calls the matching AppComponent method again and checks its result for
   * null.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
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

  public static final class CreateGroupSelectionCategoryComponentBuilder {
    private CreateGroupSelectionCategoryModule createGroupSelectionCategoryModule;

    private AppComponent appComponent;

    private CreateGroupSelectionCategoryComponentBuilder() {
    }

    public CreateGroupSelectionCategoryComponentBuilder appComponent(AppComponent appComponent) {
      // Rejects null immediately; calling again overwrites the previous value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CreateGroupSelectionCategoryComponentBuilder module(CreateGroupSelectionCategoryModule createGroupSelectionCategoryPresenter2Param) {
      this.createGroupSelectionCategoryModule = Preconditions.checkNotNull(createGroupSelectionCategoryPresenter2Param);
      return this;
    }

    public CreateGroupSelectionCategoryActivityComponent build() {
      // Throws IllegalStateException if either module() or appComponent() was never called.
      // Repeated build() calls yield separate components that share no cached objects.
      Preconditions.checkBuilderRequirement(this.createGroupSelectionCategoryModule, CreateGroupSelectionCategoryModule.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerCreateGroupSelectionCategoryComponent(createGroupSelectionCategoryModule, appComponent);
    }
  }
}
