/*
 * Assembles and hands an AddUserOrGoupActivity its presenter from app-wide objects and an
 * AddUserOrGroupModule. The AppComponent's repository manager, Gson and Application feed the model
 * factory. The module wraps that model as a GenericModel and also yields a PlainView. Those two,
 * with the error handler, Application, ImageLoader and app manager, build the presenter. Model,
 * both module bindings and presenter sit behind DoubleCheck, so one of each lives per component,
 * while the AppComponent wrappers ask the AppComponent afresh on each get(). Builder.build refuses
 * to create the component unless the module and AppComponent are both set.
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.cyvadex.stalk.contract2.GenericModel;
import com.cyvadex.stalk.contract2.PlainView;
import com.cyvadex.stalk.module.AddUserOrGroupModelBindingFactory;
import com.cyvadex.stalk.module.AddUserOrGroupModule;
import com.cyvadex.stalk.module.AddUserOrGroupProvidesFactory;
import com.cyvadex.stalk.mvp.model.AddUserOrGoupModel;
import com.cyvadex.stalk.mvp.model.AddUserOrGoupModel_Factory;
import com.cyvadex.stalk.mvp.presenter.AddUserOrGoupPresenter;
import com.cyvadex.stalk.mvp.presenter.AddUserOrGroupPresenterFactory;
import com.cyvadex.stalk.mvp.ui.activity.message.AddUserOrGoupActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects AddUserOrGoupActivity. The builder's AddUserOrGroupModule, from the module package,
 * is a different type from the injected AddUserOrGoupPresenter; mind the spellings.
 */
public final class DaggerAddUserOrGroupComponent implements AddUserOrGroupActivityInjector {
  /**
   * Yields the repository manager from the AppComponent; the ImageLoader is held by cacheProvider.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached model; the GenericModel binding below wraps it.
   */
  private Provider<AddUserOrGoupModel> addUserOrGroupModelProvider;

  private Provider<GenericModel> dataServiceProvider;

  /**
   * Cached PlainView from the module, passed to the presenter factory as its view-side argument.
   */
  private Provider<PlainView> userServiceProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<AddUserOrGoupPresenter> addUserOrGroupPresenterProvider;

  private DaggerAddUserOrGroupComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: a provider handed to a factory must already be assigned, or the factory
   * receives null.
   */
  private void initialize(final Builder builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the first get() create the model and every later get() reuse that
    // instance.
    this.addUserOrGroupModelProvider = DoubleCheck.provider(AddUserOrGoupModel_Factory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    // Built from builder.addUserOrGroupModule and the cached model provider above, so it sees
    // that same model.
    this.dataServiceProvider = DoubleCheck.provider(AddUserOrGroupModelBindingFactory.proxyProvideAddUserOrGroupModel(builder.addUserOrGroupModule, addUserOrGroupModelProvider));
    // Comes from the module alone, with no AppComponent input.
    this.userServiceProvider = DoubleCheck.provider(AddUserOrGroupProvidesFactory.create(builder.addUserOrGroupModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter factory takes, in this order, the GenericModel binding, PlainView, error
    // handler, Application, ImageLoader and app manager.
    this.addUserOrGroupPresenterProvider = DoubleCheck.provider(AddUserOrGroupPresenterFactory.create(dataServiceProvider, userServiceProvider, errorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider));
  }

  /**
   * BaseActivity_MembersInjector sets the activity's presenter field; since the provider caches,
   * two activities injected through one component share a presenter.
   */
  private AddUserOrGoupActivity injectAddUserOrGroupView(AddUserOrGoupActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, addUserOrGroupPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AddUserOrGoupActivity addUserOrGoupActivity) {
    injectAddUserOrGroupView(addUserOrGoupActivity);
  }

  public static final class Builder {
    private AddUserOrGroupModule addUserOrGroupModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * With both values missing, the module check runs first, so its name is the one in the
     * exception.
     */
    public AddUserOrGroupActivityInjector build() {
      if (addUserOrGroupModule == null) {
        throw new IllegalStateException(AddUserOrGroupModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddUserOrGroupComponent(this);
    }

    public Builder addUserOrGroupModule(
        AddUserOrGroupModule addUserOrGroupModule) {
      // A null module fails here with NullPointerException instead of at build; calling again
      // overwrites the earlier value.
      this.addUserOrGroupModule = Preconditions.checkNotNull(addUserOrGroupModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as the module setter.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Throws NullPointerException carrying this message when the AppComponent returns null; the
      // wrappers that follow apply the same check.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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

  private static class CacheProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // Hands out the AppComponent's ImageLoader for the presenter's fifth argument.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
}
