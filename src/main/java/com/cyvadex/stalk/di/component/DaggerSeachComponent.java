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

/**
 * Component for SeachActivity. Each provider field is assigned once in initialize and only read
 * after that, by the factories and by injection.
 */
public final class DaggerSeachComponent implements SearchActivityComponent {
  private d.a.a_2<SeachModel> seachModel;

  private d.a.a_2<SearchView> seachModelContract;

  private d.a.a_2<com.jess.arms.d.k> cacheProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<Gson> gsonProvider;

 private d.a.a_2<SquareModel2> seachView;

  private d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private d.a.a_2<com.jess.arms.c.e.b_2> imageLoaderProvider;

  private d.a.a_2<com.jess.arms.d.f_2> extrasProvider;

  private d.a.a_2<SeachPresenter> seachPresenter;

  /**
   * Private, so instances come only from Builder.build, which has checked both arguments before
   * this runs.
   */
  private DaggerSeachComponent(SearchModule searchModule, com.jess.arms.b.a.a_2 appComponent) {

    initialize(searchModule, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory create call receives the current value of the provider fields
   * passed to it, so a field must be assigned before any line that passes it. That means
   * seachModel before seachView, and all six presenter inputs before seachPresenter.
   */
  private void initialize(final SearchModule searchModule, final com.jess.arms.b.a.a_2 appComponent) {
   // This provider and the other appComponent ones ask appComponent again on every get(). The
   // result goes through the non-@Nullable check before it is returned.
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

   this.seachModel =
                        c.c.a_2.b(
                                SeachModel_Factory.create(
                                        cacheProvider, gsonProvider, applicationProvider));
   // Built from searchModule and the seachModel provider, so it must follow the seachModel
   // assignment above.
   this.seachView =
                        c.c.a_2.b(
                                SearchModelBindingFactory.create(
                                        searchModule, seachModel));
    
   this.seachModelContract =c.c.a_2.b(SearchProvidesFactory.create(searchModule));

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

   // Last step: seachView, seachModelContract and the four appComponent providers must already be
   // set.
   this.seachPresenter = c.c.a_2.b(SeachPresenterFactory.create(seachView, seachModelContract, errorHandlerProvider, applicationProvider, imageLoaderProvider, extrasProvider));
  }

  @Override
  public void inject(SeachActivity fragment) {

    injectSeachActivity(fragment);
  }

  /**
   * Calls seachPresenter.get() on each injection, then returns the same instance it was given.
   */
  private SeachActivity injectSeachActivity(SeachActivity seachActivity) {
    com.jess.arms.a.c_2.a(seachActivity, seachPresenter.get());
    return seachActivity;
  }

  /**
   * Both searchModule and appComponent must be set before build. Calling a setter twice keeps the
   * later value.
   */
  public static final class Builder {
    private com.jess.arms.b.a.a_2 appComponent;

    private SearchModule searchModule;

    private Builder() {
    }

    public SearchActivityComponent build() {
      // Fails when a required dependency has not been set
      c.c.d_2.a(searchModule, SearchModule.class);
      c.c.d_2.a(appComponent, com.jess.arms.b.a.a_2.class);
      return new DaggerSeachComponent(searchModule, appComponent);
    }

    public Builder searchModule(SearchModule searchModule) {
      // The argument is checked before it is stored, so a bad value fails at this call rather than
      // at build.
      c.c.d_2.a(searchModule);
      this.searchModule = searchModule;
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      c.c.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
