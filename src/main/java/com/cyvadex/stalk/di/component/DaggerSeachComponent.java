/*
 * Wires SeachActivity's presenter from AppComponent services and a SearchModule. SeachModel is
 * built from the repository manager, Gson and Application. The module turns it into a SquareModel2
 * and independently supplies a SearchView, and SeachPresenter receives both plus the error
 * handler, image loader and app manager. Model, both bindings and presenter are created at most
 * once per component instance. A component comes only from
 * builder().searchModule(...).appComponent(...).build(), after which inject assigns the presenter.
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.contract2.SearchView;
import com.cyvadex.stalk.contract2.SquareModel2;
import com.cyvadex.stalk.module.SearchModelBindingFactory;
import com.cyvadex.stalk.module.SearchModule;
import com.cyvadex.stalk.module.SearchProvidesFactory;
import com.cyvadex.stalk.mvp.model.SeachModel;
import com.cyvadex.stalk.mvp.model.SeachModel_Factory;
import com.cyvadex.stalk.mvp.presenter.SeachPresenter;
import com.cyvadex.stalk.mvp.presenter.SeachPresenterFactory;
import com.cyvadex.stalk.mvp.ui.activity.square.SeachActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSeachComponent implements SearchActivityComponent {
  private javax.inject.Provider<SeachModel> seachModel;

  /**
   * SearchView from the module alone; passed to the presenter as its second argument.
   */
  private javax.inject.Provider<SearchView> seachModelContract;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> cacheProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<Gson> gsonProvider;

 /**
  * SquareModel2 produced by the module from seachModel; passed to the presenter as its first
  * argument.
  */
 private javax.inject.Provider<SquareModel2> seachView;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> extrasProvider;

  private javax.inject.Provider<SeachPresenter> seachPresenter;

  /**
   * Private; only Builder.build calls it, after checking that neither argument is null.
   */
  private DaggerSeachComponent(SearchModule searchModule, com.jess.arms.di.component.AppComponent appComponent) {

    initialize(searchModule, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SearchModule searchModule, final com.jess.arms.di.component.AppComponent appComponent) {
   // Defers each appComponent lookup to get; a null from repositoryManager() fails there with
   // NullPointerException, not during initialize.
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

   // Uses the three providers assigned above; their current values are captured here, so this line
   // cannot move before them.
   this.seachModel =
                        dagger.internal.DoubleCheck.provider(
                                SeachModel_Factory.create(
                                        cacheProvider, gsonProvider, applicationProvider));
   // Depends on seachModel being set first; DoubleCheck keeps a single SquareModel2 for this
   // component's lifetime.
   this.seachView =
                        dagger.internal.DoubleCheck.provider(
                                SearchModelBindingFactory.create(
                                        searchModule, seachModel));
    
   // Memoized too, so the module's SearchView factory runs at most once per component.
   this.seachModelContract =dagger.internal.DoubleCheck.provider(SearchProvidesFactory.create(searchModule));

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

   // Final step because it needs all six providers; the presenter, like the model and both module
   // bindings, is created at most once per component.
   this.seachPresenter = dagger.internal.DoubleCheck.provider(SeachPresenterFactory.create(seachView, seachModelContract, errorHandlerProvider, applicationProvider, imageLoaderProvider, extrasProvider));
  }

  /**
   * Each call fetches seachPresenter, so the first inject triggers its creation and later calls on
   * this component reuse it.
   */
  @Override
  public void inject(SeachActivity fragment) {

    injectSeachActivity(fragment);
  }

  private SeachActivity injectSeachActivity(SeachActivity seachActivity) {
    // Hands the presenter to BaseActivity_MembersInjector.injectMPresenter, which sets the
    // activity's mPresenter member.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(seachActivity, seachPresenter.get());
    return seachActivity;
  }

  public static final class Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private SearchModule searchModule;

    private Builder() {
    }

    /**
     * searchModule is checked before appComponent even though the fields are declared in the other
     * order, so with both unset the error names SearchModule.
     */
    public SearchActivityComponent build() {
      // Fails when a required dependency has not been set
      dagger.internal.Preconditions.checkBuilderRequirement(searchModule, SearchModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerSeachComponent(searchModule, appComponent);
    }

    /**
     * Null is rejected immediately with NullPointerException; calling again overwrites the earlier
     * module.
     */
    public Builder searchModule(SearchModule searchModule) {
      dagger.internal.Preconditions.checkNotNull(searchModule);
      this.searchModule = searchModule;
      return this;
    }

    /**
     * Same null check; the last AppComponent set before build is the one the new component uses.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
