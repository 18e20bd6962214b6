/*
 * Builds the presenter for an AddUserFragment from shared app objects plus an AddUserModule, then
 * sets it on the fragment. initialize links providers in dependency order. Thin wrappers read the
 * AppComponent, and the model factory takes three of them. The module turns that model into the
 * data-side binding and also supplies the view-side binding. The presenter factory takes both
 * bindings plus four app objects. DoubleCheck wraps the model, both module bindings and the
 * presenter, so each is created once per component and then reused; an instance comes only from a
 * Builder holding both the module and the AppComponent.
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.cyvadex.stalk.contract2.UserRecommendModel;
import com.cyvadex.stalk.contract2.UserRecommendView;
import com.cyvadex.stalk.module.AddUserModelBindingFactory;
import com.cyvadex.stalk.module.AddUserModule;
import com.cyvadex.stalk.module.AddUserProvidesFactory;
import com.cyvadex.stalk.friend.ui.AddUserFragment;
import com.cyvadex.stalk.mvp.model.AddUserModel;
import com.cyvadex.stalk.mvp.model.AddUserModel_Factory;
import com.cyvadex.stalk.mvp.presenter.AddUserPresenter;
import com.cyvadex.stalk.mvp.presenter.AddUserPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddUserComponent implements ContactInjector {
  /**
   * Supplies the AppComponent's repository manager; the ImageLoader comes from cacheProvider
   * instead.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AddUserModel> addUserModelProvider;

  private Provider<UserRecommendModel> dataServiceProvider;

  private Provider<UserRecommendView> userServiceProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<AddUserPresenter> addUserPresenterProvider;

  private DaggerAddUserComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field must be assigned before a later factory call receives it, because Java passes the
   * field's value at that moment; moving a line below its users would pass them null.
   */
  private void initialize(final Builder builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Wrapped in DoubleCheck, so the first get() builds one model and every later get() returns
    // it, including the ones made through the module binding on the next line.
    this.addUserModelProvider = DoubleCheck.provider(AddUserModel_Factory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    // Built from the module and the cached model provider, so the presenter's data-side dependency
    // rests on that single model.
    this.dataServiceProvider = DoubleCheck.provider(AddUserModelBindingFactory.proxyProvideAddUserModel(builder.addUserModule, addUserModelProvider));
    this.userServiceProvider = DoubleCheck.provider(AddUserProvidesFactory.create(builder.addUserModule));
    // The three wrappers here are not cached: each get() calls the AppComponent accessor again.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Argument order matters to the factory: data binding, view binding, error handler,
    // application, ImageLoader, app manager.
    this.addUserPresenterProvider = DoubleCheck.provider(AddUserPresenterFactory.create(dataServiceProvider, userServiceProvider, errorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider));
  }

  /**
   * Takes the cached presenter, so every fragment injected through this same component receives
   * one shared presenter instance.
   */
  private AddUserFragment injectAddUserView(AddUserFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, addUserPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AddUserFragment addUserFragment) {
    injectAddUserView(addUserFragment);
  }

  public static final class Builder {
    private AddUserModule addUserModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before the AppComponent, so when both are missing the exception names
     * AddUserModule.
     */
    public ContactInjector build() {
      if (addUserModule == null) {
        throw new IllegalStateException(AddUserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddUserComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null at once rather than at build; a second call
     * replaces the earlier module.
     */
    public Builder addUserModule(AddUserModule addUserModule) {
      this.addUserModule = Preconditions.checkNotNull(addUserModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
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
      // Throws NullPointerException with this message if the accessor returns null; every wrapper
      // below follows the same rule on each get().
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

  /**
   * Returns the AppComponent's ImageLoader, which the presenter factory takes as its fifth
   * argument.
   */
  private static class CacheProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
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
