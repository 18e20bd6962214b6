package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.contract2.HelpModel;
import com.cyvadex.stalk.contract2.HelpView;
import com.cyvadex.stalk.module.CommonProblemModelBindingFactory;
import com.cyvadex.stalk.module.CommonProblemPresenter2;
import com.cyvadex.stalk.module.CommonProblemProvidesFactory;
import com.cyvadex.stalk.mvp.model.CommonProblemModel;
import com.cyvadex.stalk.mvp.model.CommonProblemModel_Factory;
import com.cyvadex.stalk.mvp.presenter.CommonProblemPresenter;
import com.cyvadex.stalk.mvp.presenter.CommonProblemPresenterFactory;
import com.cyvadex.stalk.mvp.ui.activity.mine.CommonProblemActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for CommonProblemActivity. Its module argument is a CommonProblemPresenter2, and every
 * provider is set once in initialize.
 */
public final class DaggerCommonProblemComponent implements CommonProblemComponent {
  private d.a.a_2<HelpModel> commonProblemView;

  private d.a.a_2<CommonProblemModel> commonProblemModel;

  private d.a.a_2<CommonProblemPresenter> commonProblemPresenter;

  private d.a.a_2<HelpView> commonProblemModelContract;

  private d.a.a_2<com.jess.arms.d.k> cacheProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<Gson> gsonProvider;

  private d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private d.a.a_2<com.jess.arms.c.e.b_2> imageLoaderProvider;

  private d.a.a_2<com.jess.arms.d.f_2> extrasProvider;

  /**
   * Private, so instances come only from Builder.build, after both arguments have been checked.
   */
  private DaggerCommonProblemComponent(
      CommonProblemPresenter2 commonProblemModule,
      com.jess.arms.b.a.a_2 appComponent) {
    initialize(commonProblemModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call takes the provider field values as they are
   * at that moment. commonProblemModel must precede commonProblemView, and all presenter inputs
   * must precede commonProblemPresenter.
   */
  private void initialize(
      final CommonProblemPresenter2 commonProblemModule, final com.jess.arms.b.a.a_2 appComponent) {


    // Each appComponent provider queries appComponent on every get() and runs the non-@Nullable
    // check on the result before returning it.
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

    this.commonProblemModel =
                        c.c.a_2.b(
                                CommonProblemModel_Factory.create(
                                        cacheProvider, gsonProvider, applicationProvider));
    // Needs commonProblemModule and the commonProblemModel provider, so it must follow the line
    // above.
    this.commonProblemView =
                        c.c.a_2.b(
                                CommonProblemModelBindingFactory.create(
                                        commonProblemModule, commonProblemModel));

    this.commonProblemModelContract =c.c.a_2.b(CommonProblemProvidesFactory.create(commonProblemModule));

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

    // Assigned last, because it takes commonProblemView, commonProblemModelContract and the four
    // appComponent providers.
    this.commonProblemPresenter = c.c.a_2.b(CommonProblemPresenterFactory.create(commonProblemView, commonProblemModelContract, errorHandlerProvider, applicationProvider, imageLoaderProvider, extrasProvider));
  }

  @Override
  public void inject(CommonProblemActivity activity) {
    injectCommonProblemActivity(activity);
  }

  /**
   * Calls commonProblemPresenter.get() on every injection and returns the instance it received.
   */
  private CommonProblemActivity injectCommonProblemActivity(CommonProblemActivity instance) {
    com.jess.arms.a.c_2.a(instance, commonProblemPresenter.get());
    return instance;
  }

  /**
   * commonProblemPresenter2 and appComponent are both required by build. A repeated setter call
   * replaces the earlier value.
   */
  public static final class Builder {
    private CommonProblemPresenter2 commonProblemPresenter2;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    public CommonProblemComponent build() {
      // Fails when a required dependency has not been set
      c.c.d_2.a(commonProblemPresenter2, CommonProblemPresenter2.class);
      c.c.d_2.a(appComponent, com.jess.arms.b.a.a_2.class);
      return new DaggerCommonProblemComponent(commonProblemPresenter2, appComponent);
    }

    public Builder commonProblemPresenter2(CommonProblemPresenter2 commonProblemPresenter2) {
      // Checked here before storing, so an invalid argument fails at this call.
      c.c.d_2.a(commonProblemPresenter2);
      this.commonProblemPresenter2 = commonProblemPresenter2;
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      c.c.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
