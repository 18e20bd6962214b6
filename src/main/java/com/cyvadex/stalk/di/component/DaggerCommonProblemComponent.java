/*
 * Builds the presenter for CommonProblemActivity and injects it. AppComponent services are reached
 * through lazy providers. A CommonProblemModel is built from the repository manager, Gson and
 * Application. The module turns that model into a HelpModel and separately supplies a HelpView,
 * and the presenter combines those with the error handler, image loader and app manager. The
 * model, both module bindings and the presenter are wrapped in DoubleCheck, so each exists at most
 * once per component. Callers go through builder(), set the module and AppComponent, call build(),
 * then inject.
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.contract2.HelpModel;
import com.cyvadex.stalk.contract2.HelpView;
import com.cyvadex.stalk.module.CommonProblemModelBindingFactory;
import com.cyvadex.stalk.module.CommonProblemModule;
import com.cyvadex.stalk.module.CommonProblemProvidesFactory;
import com.cyvadex.stalk.mvp.model.CommonProblemModel;
import com.cyvadex.stalk.mvp.model.CommonProblemModel_Factory;
import com.cyvadex.stalk.mvp.presenter.CommonProblemPresenter;
import com.cyvadex.stalk.mvp.presenter.CommonProblemPresenterFactory;
import com.cyvadex.stalk.mvp.ui.activity.mine.CommonProblemActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for CommonProblemActivity. Its module argument is a CommonProblemModule, and every
 * provider is set once in initialize.
 */
public final class DaggerCommonProblemComponent implements CommonProblemComponent {
  /**
   * Supplies the HelpModel that the presenter factory receives as its first argument; the module
   * builds it from commonProblemModel.
   */
  private javax.inject.Provider<HelpModel> commonProblemView;

  private javax.inject.Provider<CommonProblemModel> commonProblemModel;

  private javax.inject.Provider<CommonProblemPresenter> commonProblemPresenter;

  /**
   * The HelpView comes from the module alone, with no dependency on the model.
   */
  private javax.inject.Provider<HelpView> commonProblemModelContract;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> cacheProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> extrasProvider;

  /**
   * Private: instances come only from Builder.build, which has already checked that both arguments
   * are set.
   */
  private DaggerCommonProblemComponent(
      CommonProblemModule commonProblemModule,
      com.jess.arms.di.component.AppComponent appComponent) {
    initialize(commonProblemModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final CommonProblemModule commonProblemModule, final com.jess.arms.di.component.AppComponent appComponent) {


    // None of these anonymous providers touches appComponent during initialize; each get asks
    // appComponent again, throws NullPointerException with the given message if it returns null,
    // and caches nothing.
    this.cacheProvider = new javax.inject.Provider<com.jess.arms.integration.IRepositoryManager>() {
      @Override
      public com.jess.arms.integration.IRepositoryManager get() {
        com.jess.arms.integration.IRepositoryManager cache = appComponent.repositoryManager();
        dagger.internal.Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable component method");
        return cache;
      }
    };

    this.gsonProvider = new javax.inject.Provider<Gson>() {
      @Override
      public Gson get() {
        Gson gson = appComponent.gson();
        dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
      }
    };

    this.applicationProvider = new javax.inject.Provider<Application>() {
      @Override
      public Application get() {
        Application application = appComponent.application();
        dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
        return application;
      }
    };

    // Must follow the three appComponent providers: the factory receives the field values as they
    // are at this point, so moving this line above them would hand it null providers.
    this.commonProblemModel =
                        dagger.internal.DoubleCheck.provider(
                                CommonProblemModel_Factory.create(
                                        cacheProvider, gsonProvider, applicationProvider));
    // Reads commonProblemModel, so it must stay after that assignment; DoubleCheck keeps the first
    // HelpModel the module produces and returns it on every later get.
    this.commonProblemView =
                        dagger.internal.DoubleCheck.provider(
                                CommonProblemModelBindingFactory.create(
                                        commonProblemModule, commonProblemModel));

    this.commonProblemModelContract =dagger.internal.DoubleCheck.provider(CommonProblemProvidesFactory.create(commonProblemModule));

    this.errorHandlerProvider = new javax.inject.Provider<RxErrorHandler>() {
      @Override
      public RxErrorHandler get() {
        RxErrorHandler handler = appComponent.rxErrorHandler();
        dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
        return handler;
      }
    };

    this.imageLoaderProvider = new javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader>() {
      @Override
      public com.jess.arms.http.imageloader.ImageLoader get() {
        com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
        dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
        return imageLoader;
      }
    };

    this.extrasProvider = new javax.inject.Provider<com.jess.arms.integration.AppManager>() {
      @Override
      public com.jess.arms.integration.AppManager get() {
        com.jess.arms.integration.AppManager extras = appComponent.appManager();
        dagger.internal.Preconditions.checkNotNull(extras, "Cannot return null from a non-@Nullable component method");
        return extras;
      }
    };

    // Assigned last because it takes six providers, three of which are only set just above; the
    // four DoubleCheck-wrapped objects live as long as this component.
    this.commonProblemPresenter = dagger.internal.DoubleCheck.provider(CommonProblemPresenterFactory.create(commonProblemView, commonProblemModelContract, errorHandlerProvider, applicationProvider, imageLoaderProvider, extrasProvider));
  }

  /**
   * Calling inject twice on one component, even for two activities, hands both the same presenter
   * because commonProblemPresenter is memoized; a fresh presenter needs a new component.
   */
  @Override
  public void inject(CommonProblemActivity activity) {
    injectCommonProblemActivity(activity);
  }

  private CommonProblemActivity injectCommonProblemActivity(CommonProblemActivity instance) {
    // Passes the presenter to BaseActivity_MembersInjector, which sets the activity's mPresenter
    // member; this happens only when inject runs, not at build time.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, commonProblemPresenter.get());
    return instance;
  }

  /**
   * commonProblemModule and appComponent are both required by build. A repeated setter call
   * replaces the earlier value.
   */
  public static final class Builder {
    private CommonProblemModule commonProblemModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each call builds a new component with its own memoized model and presenter, so two builds
     * never share those instances.
     */
    public CommonProblemComponent build() {
      // Fails when a required dependency has not been set
      dagger.internal.Preconditions.checkBuilderRequirement(commonProblemModule, CommonProblemModule.class);
      // Checked after the module, so when neither was set the reported missing type is
      // CommonProblemModule; checkBuilderRequirement throws IllegalStateException.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerCommonProblemComponent(commonProblemModule, appComponent);
    }

    /**
     * Rejects null at once with NullPointerException instead of deferring the failure to build.
     */
    public Builder module(CommonProblemModule commonProblemModule) {
      dagger.internal.Preconditions.checkNotNull(commonProblemModule);
      this.commonProblemModule = commonProblemModule;
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
