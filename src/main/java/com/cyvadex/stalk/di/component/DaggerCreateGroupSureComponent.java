package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.contract2.GroupDefaultModel;
import com.cyvadex.stalk.contract2.GroupDefaultView;
import com.cyvadex.stalk.module.CreateGroupSureModule;
import com.cyvadex.stalk.module.CreateGroupSureFactory;
import com.cyvadex.stalk.module.ProvideUserFactory;
import com.cyvadex.stalk.mvp.model.CreateGroupSureModel;
import com.cyvadex.stalk.mvp.model.CreateGroupSureModel_Factory;
import com.cyvadex.stalk.mvp.presenter.CreateGroupSurePresenter;
import com.cyvadex.stalk.mvp.presenter.CreateGroupSurePresenter_Factory;
import com.cyvadex.stalk.mvp.ui.activity.group.CreateGroupSureActivity;

import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Screen-scoped component that supplies CreateGroupSurePresenter to CreateGroupSureActivity, built
 * from a CreateGroupSureModule module and an AppComponent parent via builder().
 */
public final class DaggerCreateGroupSureComponent implements CreateGroupSureActivityComponent {
  /**
   * Provider over appComponentParam.repositoryManager(); it shares a name with the builder's AppComponent field but holds a
   * different thing.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appComponent;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CreateGroupSureModel> setModelProvider;

  private Provider<GroupDefaultModel> dataContractProvider;

  private Provider<GroupDefaultView> viewContractProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<CreateGroupSurePresenter> presenterProvider;

  private DaggerCreateGroupSureComponent(CreateGroupSureModule createGroupSurePresenter2Param, AppComponent appComponentParam) {

    initialize(createGroupSurePresenter2Param, appComponentParam);
  }

  public static CreateGroupSureComponentBuilder builder() {
    return new CreateGroupSureComponentBuilder();
  }

  /**
   * Keep this order: fields are read as arguments when each factory is created, and a field not
   * yet assigned would be passed as null.
   */
  private void initialize(final CreateGroupSureModule createGroupSurePresenter2Param, final AppComponent appComponentParam) {

    this.appComponent = new CacheProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Cached by DoubleCheck, so one model exists per component.
    this.setModelProvider = DoubleCheck.provider(CreateGroupSureModel_Factory.create(appComponent, gsonProvider, applicationProvider));
    this.dataContractProvider = DoubleCheck.provider(CreateGroupSureFactory.create(createGroupSurePresenter2Param, setModelProvider));
    this.viewContractProvider = DoubleCheck.provider(ProvideUserFactory.create(createGroupSurePresenter2Param));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter is cached too; two activities injected by one component would get the same
    // instance.
    this.presenterProvider = DoubleCheck.provider(CreateGroupSurePresenter_Factory.create(dataContractProvider, viewContractProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private CreateGroupSureActivity injectActivity(CreateGroupSureActivity instance) {
    // Constructing the presenter happens on this first get(), so a null from the parent throws
    // here, not in build().
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CreateGroupSureActivity activity) {
    injectActivity(activity);
  }

  /**
   * These providers cache nothing and query the parent AppComponent on every get().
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

  public static final class CreateGroupSureComponentBuilder {
    private CreateGroupSureModule createGroupSureModule;

    private AppComponent appComponent;

    private CreateGroupSureComponentBuilder() {
    }

    public CreateGroupSureComponentBuilder appComponent(AppComponent appComponent) {
      // Null throws at once; a later call overwrites the stored value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CreateGroupSureComponentBuilder createGroupSureModule(CreateGroupSureModule createGroupSurePresenter2Param) {
      this.createGroupSureModule = Preconditions.checkNotNull(createGroupSurePresenter2Param);
      return this;
    }

    public CreateGroupSureActivityComponent build() {
      // Both module and appComponent must be set, or IllegalStateException is thrown. Each build()
      // returns an independent component.
      Preconditions.checkBuilderRequirement(this.createGroupSureModule, CreateGroupSureModule.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerCreateGroupSureComponent(createGroupSureModule, appComponent);
    }
  }
}
