/*
 * Builds the dependency chain that ends in SetRemarkStarActivityPresenter and places it in the
 * activity's mPresenter. The builder requires a SetRemarkStarActivityModule and an AppComponent,
 * and initialize() then links providers in order. The parent's repository manager, Gson and
 * Application feed the model. The model and module feed the ImageBaseModel contract, and the
 * module alone feeds the ImageView2 contract. These, plus the parent's error handler, image loader
 * and app manager, feed the presenter. DoubleCheck keeps one model, one of each contract and one
 * presenter per component, while the nested classes re-query the parent on each get().
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.contract2.ImageBaseModel;
import com.cyvadex.stalk.contract2.ImageView2;
import com.cyvadex.stalk.module.RemarkViewFactory;
import com.cyvadex.stalk.module.SetRemarkStarActivityModule;
import com.cyvadex.stalk.module.SetRemarkStarFactory;
import com.cyvadex.stalk.mvp.model.SetRemarkStarActivityModel;
import com.cyvadex.stalk.mvp.model.SetRemarkStarActivityModel_Factory;
import com.cyvadex.stalk.mvp.presenter.SetRemarkStarActivityPresenter;
import com.cyvadex.stalk.mvp.presenter.SetRemarkStarActivityPresenter_Factory;
import com.cyvadex.stalk.mvp.ui.activity.contact.SetRemarkStarActivityActivity;

import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Screen-scoped component building SetRemarkStarActivityPresenter for
 * SetRemarkStarActivityActivity from a SetRemarkStarActivityModule module and an AppComponent parent;
 * obtain it only via builder().
 */
public final class SetRemarkStarActivityComponent implements SetRemarkStarActivityInjector {
  /**
   * This holds the provider over appComponentParam.repositoryManager(), not the AppComponent itself, although the name
   * matches the builder's field.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appComponent;

  /**
   * Forwards to the parent's gson(); it is the second argument of the model factory.
   */
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached model; despite the name it holds a SetRemarkStarActivityModel, built from the
   * repository manager, Gson and Application.
   */
  private Provider<SetRemarkStarActivityModel> setModelProvider;

  /**
   * ImageBaseModel contract from SetRemarkStarFactory, combining the module with the cached model.
   */
  private Provider<ImageBaseModel> dataContractProvider;

  /**
   * ImageView2 contract taken from the module through RemarkViewFactory; it needs no parent
   * service.
   */
  private Provider<ImageView2> viewContractProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * One presenter per component; repeated injections through this component receive the same
   * object.
   */
  private Provider<SetRemarkStarActivityPresenter> presenterProvider;

  private SetRemarkStarActivityComponent(SetRemarkStarActivityModule setRemarkStarActivityPresenter2Param, AppComponent appComponentParam) {

    initialize(setRemarkStarActivityPresenter2Param, appComponentParam);
  }

  public static SetRemarkStarActivityComponentBuilder builder() {
    return new SetRemarkStarActivityComponentBuilder();
  }

  /**
   * Order is required here. The model line reads the three providers assigned before it, the
   * contract lines read the model provider, and the presenter line reads all earlier ones.
   * Reordering would hand null providers to a factory.
   */
  private void initialize(final SetRemarkStarActivityModule setRemarkStarActivityPresenter2Param, final AppComponent appComponentParam) {

    this.appComponent = new CacheProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // appComponent here is the CacheProvider field assigned above, not the appComponentParam
    // argument, so the model factory receives a Provider of IRepositoryManager.
    this.setModelProvider = DoubleCheck.provider(SetRemarkStarActivityModel_Factory.create(appComponent, gsonProvider, applicationProvider));
    this.dataContractProvider = DoubleCheck.provider(SetRemarkStarFactory.create(setRemarkStarActivityPresenter2Param, setModelProvider));
    this.viewContractProvider = DoubleCheck.provider(RemarkViewFactory.create(setRemarkStarActivityPresenter2Param));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // applicationProvider is passed to both the model and the presenter, so each relies on the
    // same parent Application lookup.
    this.presenterProvider = DoubleCheck.provider(SetRemarkStarActivityPresenter_Factory.create(dataContractProvider, viewContractProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first presenterProvider.get() constructs the model, both contracts and the presenter,
   * querying the parent along the way. If a parent method returns null, a NullPointerException
   * escapes before mPresenter is assigned.
   */
  private SetRemarkStarActivityActivity injectActivity(SetRemarkStarActivityActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Entry point declared by SetRemarkStarActivityInjector; it ignores the activity that
   * injectActivity returns.
   */
  @Override
  public void inject(SetRemarkStarActivityActivity activity) {
    injectActivity(activity);
  }

  /**
   * Not cached: every get() calls the parent AppComponent again.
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

  /**
   * Like the sibling wrappers, it forwards imageLoader() and rejects a null result with
   * NullPointerException.
   */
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

  /**
   * Supplies the repository manager stored in the field named appComponent.
   */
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

  /**
   * Collects both inputs. The setters are chainable and reject null immediately, and calling one
   * twice keeps only the last value.
   */
  public static final class SetRemarkStarActivityComponentBuilder {
    private SetRemarkStarActivityModule setRemarkStarActivityModule;

    private AppComponent appComponent;

    private SetRemarkStarActivityComponentBuilder() {
    }

    public SetRemarkStarActivityComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SetRemarkStarActivityComponentBuilder module(SetRemarkStarActivityModule setRemarkStarActivityPresenter2Param) {
      this.setRemarkStarActivityModule = Preconditions.checkNotNull(setRemarkStarActivityPresenter2Param);
      return this;
    }

    /**
     * Fails with IllegalStateException when module() or appComponent() was skipped. Every
     * successful call yields a fresh component whose cached objects are separate from those of
     * earlier builds.
     */
    public SetRemarkStarActivityInjector build() {
      Preconditions.checkBuilderRequirement(this.setRemarkStarActivityModule, SetRemarkStarActivityModule.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new SetRemarkStarActivityComponent(setRemarkStarActivityModule, appComponent);
    }
  }
}
