/*
 * Creates a PicPresenter for a PicActivity from AppComponent objects and a PicModule, and stores
 * it on the activity. initialize chains the providers: AppComponent wrappers feed
 * PicModel_Factory, PicFactory wraps the model as an ImageEditModel, and ActivityProvidesFactory
 * draws a PicView from the module. Both feed PicPresenterFactory with four AppComponent objects.
 * Model, both module bindings and presenter are DoubleCheck-cached once per component; the
 * AppComponent wrappers re-query on each call. build throws unless the PicModule and AppComponent
 * were both supplied.
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.cyvadex.stalk.contract2.ImageEditModel;
import com.cyvadex.stalk.contract2.PicView;
import com.cyvadex.stalk.module.ActivityProvidesFactory;
import com.cyvadex.stalk.module.PicFactory;
import com.cyvadex.stalk.module.PicModule;
import com.cyvadex.stalk.mvp.model.PicModel;
import com.cyvadex.stalk.mvp.model.PicModel_Factory;
import com.cyvadex.stalk.mvp.presenter.PicPresenter;
import com.cyvadex.stalk.mvp.presenter.PicPresenterFactory;
import com.cyvadex.stalk.mvp.ui.activity.mine.PicActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPicComponent implements PicActivityComponent {
  /**
   * Holds the AppComponent's repository manager; ImageLoader is the job of cacheProvider.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PicModel> picModelProvider;

  private Provider<ImageEditModel> picDataServiceProvider;

  private Provider<PicView> picUserServiceProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<PicPresenter> picPresenterProvider;

  private DaggerPicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies, because each factory call receives the field's current
   * value and an unassigned one is null.
   */
  private void initialize(final Builder builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Cached, so the ImageEditModel binding and anything else asking for PicModel share one
    // instance.
    this.picModelProvider = DoubleCheck.provider(PicModel_Factory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    // Takes the module and the cached model provider together.
    this.picDataServiceProvider = DoubleCheck.provider(PicFactory.create(builder.picModule, picModelProvider));
    // Depends only on the module.
    this.picUserServiceProvider = DoubleCheck.provider(ActivityProvidesFactory.create(builder.picModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Arguments go in factory order: ImageEditModel, PicView, error handler, Application,
    // ImageLoader, app manager.
    this.picPresenterProvider = DoubleCheck.provider(PicPresenterFactory.create(picDataServiceProvider, picUserServiceProvider, errorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider));
  }

  /**
   * The cached presenter is set into the activity's presenter field, so repeat injections through
   * one component reuse it.
   */
  private PicActivity injectPicView(PicActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, picPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PicActivity picActivity) {
    injectPicView(picActivity);
  }

  public static final class Builder {
    private PicModule picModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * PicModule is checked first, so it is the one reported when both are unset.
     */
    public PicActivityComponent build() {
      if (picModule == null) {
        throw new IllegalStateException(PicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPicComponent(this);
    }

    public Builder picModule(PicModule picModule) {
      // Rejects null immediately with NullPointerException; a later call replaces the stored
      // module.
      this.picModule = Preconditions.checkNotNull(picModule);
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
      // A null from the AppComponent accessor raises NullPointerException with this message, here
      // and in every wrapper below.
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
      // Supplies the ImageLoader that the presenter factory receives fifth.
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
