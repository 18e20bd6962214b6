package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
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

/**
 * Builds the object graph for PicActivity. Cached bindings live as long as this component
 * instance.
 */
public final class DaggerPicComponent implements PicActivityComponent {
  private Provider<com.jess.arms.d.k> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PicModel> picModelProvider;

  private Provider<ImageEditModel> picDataServiceProvider;

  private Provider<PicView> picUserServiceProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.c.e.b_2> cacheProvider;

  private Provider<com.jess.arms.d.f_2> appManagerProvider;

  private Provider<PicPresenter> picPresenterProvider;

  private DaggerPicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required. Fields handed to a factory must already be assigned, otherwise it holds
   * null.
   */
  private void initialize(final Builder builder) {
    // These wrappers keep a reference to appComponent and call it only inside get().
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Wrapped in DoubleCheck, so PicModel is constructed once per component, on the first get().
    this.picModelProvider = DoubleCheck.provider(PicModel_Factory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    // Depends on picModelProvider above, so the ImageEditModel binding is built from the one
    // cached PicModel.
    this.picDataServiceProvider = DoubleCheck.provider(PicFactory.providePic(builder.picModule, picModelProvider));
    // Uses only picModule, so its position relative to the app-component wrappers does not matter.
    this.picUserServiceProvider = DoubleCheck.provider(ActivityProvidesFactory.create(builder.picModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter is cached, so repeated inject calls on one component share a single
    // PicPresenter.
    this.picPresenterProvider = DoubleCheck.provider(PicPresenterFactory.create(picDataServiceProvider, picUserServiceProvider, errorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider));
  }

  private PicActivity injectPicView(PicActivity instance) {
    // The presenter is created lazily here on first inject, not when the component is built.
    com.jess.arms.a.c_2.a(instance, picPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PicActivity picActivity) {
    injectPicView(picActivity);
  }

  public static final class Builder {
    private PicModule picModule;

    private a_2 appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException unless both picModule and appComponent were supplied.
     */
    public PicActivityComponent build() {
      if (picModule == null) {
        throw new IllegalStateException(PicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerPicComponent(this);
    }

    public Builder picModule(PicModule picModule) {
      // Null is rejected immediately with NullPointerException rather than at build().
      this.picModule = Preconditions.checkNotNull(picModule);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates on every get() without caching. A null from appComponent becomes a
   * NullPointerException.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.d.k> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.d.k get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    ErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements Provider<com.jess.arms.c.e.b_2> {
    private final a_2 appComponent;

    CacheProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.e.b_2 get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.d.f_2> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.d.f_2 get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
