/*
 * Wires SearchUserGroupActivity's presenter. SearchUserGroupModel is built from AppComponent's
 * repository manager, Gson and Application. The module maps it to a contract2 SearchModel and
 * supplies a ContactView separately, and SearchUserGroupPresenter takes these with the error
 * handler, image loader and app manager. DoubleCheck keeps one model, one of each binding and one
 * presenter per component, whereas AppComponent is queried afresh on every lookup. The builder
 * needs both the module and AppComponent before build, and inject must follow build.
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.contract2.ContactView;
import com.cyvadex.stalk.contract2.SearchModel;
import com.cyvadex.stalk.module.SearchUserGroupModelBindingFactory;
import com.cyvadex.stalk.module.SearchUserGroupModule;
import com.cyvadex.stalk.module.SearchUserGroupProvidesFactory;
import com.cyvadex.stalk.mvp.model.SearchUserGroupModel;
import com.cyvadex.stalk.mvp.model.SearchUserGroupModel_Factory;
import com.cyvadex.stalk.mvp.presenter.SearchUserGroupPresenter;
import com.cyvadex.stalk.mvp.presenter.SearchUserGroupPresenterFactory;
import com.cyvadex.stalk.mvp.ui.activity.message.SearchUserGroupActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchUserGroupComponent implements SearchUserGroupActivityComponent {
  private javax.inject.Provider<SearchUserGroupModel> searchUserGroupModel;

  /**
   * Provider of the contract2 SearchModel, built by the module from searchUserGroupModel and given
   * to the presenter first.
   */
  private javax.inject.Provider<SearchModel> searchUserGroupView;

  /**
   * ContactView supplied by the module without the model; second presenter argument.
   */
  private javax.inject.Provider<ContactView> searchUserGroupModelContract;

  private javax.inject.Provider<SearchUserGroupPresenter> searchUserGroupPresenter;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> cacheProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> extrasProvider;

  /**
   * Private; Builder.build is the only caller and has checked both arguments.
   */
  private DaggerSearchUserGroupComponent(
      SearchUserGroupModule searchUserGroupModule,
      com.jess.arms.di.component.AppComponent appComponent) {
    initialize(searchUserGroupModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final SearchUserGroupModule searchUserGroupModule, final com.jess.arms.di.component.AppComponent appComponent) {


    // These appComponent-backed providers fetch on every get and never cache; a null return throws
    // NullPointerException carrying the message below.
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

    // Used twice: by the model factory and by the presenter factory.
    this.applicationProvider = new javax.inject.Provider<Application>() {
      @Override
      public Application get() {
        Application application = appComponent.application();
        dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
        return application;
      }
    };

    // The factory takes the provider fields' current values, so cacheProvider, gsonProvider and
    // applicationProvider must be assigned before this line.
    this.searchUserGroupModel =
                        dagger.internal.DoubleCheck.provider(
                                SearchUserGroupModel_Factory.create(
                                        cacheProvider, gsonProvider, applicationProvider));
    // Must come after searchUserGroupModel; DoubleCheck keeps the first SearchModel produced and
    // returns it on later gets.
    this.searchUserGroupView =
                        dagger.internal.DoubleCheck.provider(
                                SearchUserGroupModelBindingFactory.create(
                                        searchUserGroupModule, searchUserGroupModel));

    // Depends only on the module, so it may sit before or after the model lines, but it must
    // precede the presenter assignment.
    this.searchUserGroupModelContract =dagger.internal.DoubleCheck.provider(SearchUserGroupProvidesFactory.create(searchUserGroupModule));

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

    // Assigned last since three of its six inputs are set only just above; moving it earlier would
    // pass null providers to the factory.
    this.searchUserGroupPresenter = dagger.internal.DoubleCheck.provider(SearchUserGroupPresenterFactory.create(searchUserGroupView, searchUserGroupModelContract, errorHandlerProvider, applicationProvider, imageLoaderProvider, extrasProvider));
  }

  /**
   * Every inject on this component gives the activity the same SearchUserGroupPresenter; build a
   * new component to get a new one.
   */
  @Override
  public void inject(SearchUserGroupActivity activity) {
    injectSearchUserGroupActivity(activity);
  }

  private SearchUserGroupActivity injectSearchUserGroupActivity(SearchUserGroupActivity instance) {
    // Sets the activity's mPresenter member via BaseActivity_MembersInjector; nothing is injected
    // at build time.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, searchUserGroupPresenter.get());
    return instance;
  }

  public static final class Builder {
    private SearchUserGroupModule searchUserGroupModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Returns the interface type; each call makes an independent component with fresh memoized
     * providers.
     */
    public SearchUserGroupActivityComponent build() {
      // Fails when a required dependency has not been set
      dagger.internal.Preconditions.checkBuilderRequirement(searchUserGroupModule, SearchUserGroupModule.class);
      // Runs after the module check, so when both are unset the IllegalStateException names
      // SearchUserGroupModule.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerSearchUserGroupComponent(searchUserGroupModule, appComponent);
    }

    /**
     * Rejects null at call time with NullPointerException; a second call replaces the first
     * module.
     */
    public Builder module(SearchUserGroupModule searchUserGroupModule) {
      dagger.internal.Preconditions.checkNotNull(searchUserGroupModule);
      this.searchUserGroupModule = searchUserGroupModule;
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
