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

/**
 * Component for SearchUserGroupActivity. Provider fields are set once in initialize and only read
 * after that.
 */
public final class DaggerSearchUserGroupComponent implements SearchUserGroupActivityComponent {
  private d.a.a_2<SearchUserGroupModel> searchUserGroupModel;

  private d.a.a_2<SearchModel> searchUserGroupView;

  private d.a.a_2<ContactView> searchUserGroupModelContract;

  private d.a.a_2<SearchUserGroupPresenter> searchUserGroupPresenter;

  private d.a.a_2<com.jess.arms.d.k> cacheProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<Gson> gsonProvider;

  private d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private d.a.a_2<com.jess.arms.c.e.b_2> imageLoaderProvider;

  private d.a.a_2<com.jess.arms.d.f_2> extrasProvider;

  /**
   * Private, so instances come only from Builder.build, which checks both arguments first.
   */
  private DaggerSearchUserGroupComponent(
      SearchUserGroupModule searchUserGroupModule,
      com.jess.arms.b.a.a_2 appComponent) {
    initialize(searchUserGroupModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: create calls copy the provider field values they are given at that moment.
   * searchUserGroupModel must be assigned before searchUserGroupView, and every presenter input
   * before searchUserGroupPresenter.
   */
  private void initialize(
      final SearchUserGroupModule searchUserGroupModule, final com.jess.arms.b.a.a_2 appComponent) {


    // Every appComponent-backed provider here calls appComponent on each get() and applies the
    // non-@Nullable check before returning.
    this.cacheProvider = new d.a.a_2<com.jess.arms.d.k>() {
      @Override
      public com.jess.arms.d.k get() {
        com.jess.arms.d.k cache = appComponent.h();
        c.c.d_2.a(cache, "Cannot return null from a non-@Nullable component method");
        return cache;
      }
    };

    this.gsonProvider = new d.a.a_2<Gson>() {
      @Override
      public Gson get() {
        Gson gson = appComponent.b();
        c.c.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
      }
    };

    this.applicationProvider = new d.a.a_2<Application>() {
      @Override
      public Application get() {
        Application application = appComponent.a();
        c.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
        return application;
      }
    };

    this.searchUserGroupModel =
                        c.c.a_2.b(
                                SearchUserGroupModel_Factory.create(
                                        cacheProvider, gsonProvider, applicationProvider));
    // Depends on searchUserGroupModule and the searchUserGroupModel provider, so it must come
    // after that assignment.
    this.searchUserGroupView =
                        c.c.a_2.b(
                                SearchUserGroupModelBindingFactory.create(
                                        searchUserGroupModule, searchUserGroupModel));

    this.searchUserGroupModelContract =c.c.a_2.b(SearchUserGroupProvidesFactory.create(searchUserGroupModule));

    this.errorHandlerProvider = new d.a.a_2<RxErrorHandler>() {
      @Override
      public RxErrorHandler get() {
        RxErrorHandler handler = appComponent.c();
        c.c.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
        return handler;
      }
    };

    this.imageLoaderProvider = new d.a.a_2<com.jess.arms.c.e.b_2>() {
      @Override
      public com.jess.arms.c.e.b_2 get() {
        com.jess.arms.c.e.b_2 imageLoader = appComponent.d();
        c.c.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
        return imageLoader;
      }
    };

    this.extrasProvider = new d.a.a_2<com.jess.arms.d.f_2>() {
      @Override
      public com.jess.arms.d.f_2 get() {
        com.jess.arms.d.f_2 extras = appComponent.f();
        c.c.d_2.a(extras, "Cannot return null from a non-@Nullable component method");
        return extras;
      }
    };

    // Final step: searchUserGroupView, searchUserGroupModelContract and the four appComponent
    // providers must already be assigned.
    this.searchUserGroupPresenter = c.c.a_2.b(SearchUserGroupPresenterFactory.create(searchUserGroupView, searchUserGroupModelContract, errorHandlerProvider, applicationProvider, imageLoaderProvider, extrasProvider));
  }

  @Override
  public void inject(SearchUserGroupActivity activity) {
    injectSearchUserGroupActivity(activity);
  }

  /**
   * searchUserGroupPresenter.get() runs once per injection; the same instance is returned.
   */
  private SearchUserGroupActivity injectSearchUserGroupActivity(SearchUserGroupActivity instance) {
    com.jess.arms.a.c_2.a(instance, searchUserGroupPresenter.get());
    return instance;
  }

  /**
   * build needs both searchUserGroupModule and appComponent. A setter called again overwrites the
   * earlier value.
   */
  public static final class Builder {
    private SearchUserGroupModule searchUserGroupModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    public SearchUserGroupActivityComponent build() {
      // Fails when a required dependency has not been set
      c.c.d_2.a(searchUserGroupModule, SearchUserGroupModule.class);
      c.c.d_2.a(appComponent, com.jess.arms.b.a.a_2.class);
      return new DaggerSearchUserGroupComponent(searchUserGroupModule, appComponent);
    }

    public Builder searchUserGroupModule(SearchUserGroupModule searchUserGroupModule) {
      // The argument is checked before it is stored, so a bad value fails at this call, not at
      // build.
      c.c.d_2.a(searchUserGroupModule);
      this.searchUserGroupModule = searchUserGroupModule;
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      c.c.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
