package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.e.b_2;
import com.jess.arms.d.f_2;
import com.jess.arms.d.k;
import com.cyvadex.stalk.di.module.CountModelBindingFactory;
import com.cyvadex.stalk.module.CountPresenter2;
import com.cyvadex.stalk.module.CountRouterFactory;
import com.cyvadex.stalk.contract2.CountModel2;
import com.cyvadex.stalk.contract2.CountView;
import com.cyvadex.stalk.mvp.model.CountModel;
import com.cyvadex.stalk.mvp.model.CountModel_Factory;
import com.cyvadex.stalk.mvp.presenter.CountPresenter;
import com.cyvadex.stalk.mvp.presenter.CountPresenterFactory;
import com.cyvadex.stalk.mvp.ui.activity.mine.CountActivity;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects CountActivity to a CountPresenter and is exposed only as CountActivityInjector.
 * App-wide objects come from the app component, and the two module-bound providers come from
 * CountPresenter2.
 */
public final class DaggerCountComponent implements CountActivityInjector {
  private a_2<k> appManagerProvider;

  private a_2<Gson> gsonProvider;

  private a_2<Application> applicationProvider;

  private a_2<CountModel> countModelProvider;

  /**
   * Holds CountModel2 values built from the module and countModelProvider, whatever the field name
   * says.
   */
  private a_2<CountModel2> countViewProvider;

  /**
   * Holds CountView values from CountRouterFactory, made from the module alone.
   */
  private a_2<CountView> countRepositoryProvider;

  private a_2<RxErrorHandler> rxErrorHandlerProvider;

  private a_2<b_2> repositoryManagerProvider;

  private a_2<f_2> imageLoaderProvider;

  private a_2<CountPresenter> countPresenterProvider;

  /**
   * Private, so only Builder.build() creates instances, after both arguments have been checked.
   */
  private DaggerCountComponent(CountPresenter2 countModuleParam, com.jess.arms.b.a.a_2 appComponentParam) {

    initialize(countModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CountPresenter2 countModuleParam, final com.jess.arms.b.a.a_2 appComponentParam) {

    // These three must be assigned before countModelProvider, since their current field values are
    // passed by value. Moving them lower would hand the model factory null.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.countModelProvider =
        c.c.a_2.b(CountModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Reads countModelProvider, so it must follow that assignment.
    this.countViewProvider =
        c.c.a_2.b(CountModelBindingFactory.provideCountModel(countModuleParam, countModelProvider));
    this.countRepositoryProvider = c.c.a_2.b(CountRouterFactory.create(countModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Assigned last: it reads six earlier fields. applicationProvider is shared with the model
    // factory.
    this.countPresenterProvider =
        c.c.a_2.b(CountPresenterFactory.create(countViewProvider, countRepositoryProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider));
  }

  /**
   * Each injection calls get() on the presenter provider. The passed instance is returned
   * unchanged.
   */
  private CountActivity injectCountActivity(CountActivity instance) {
    com.jess.arms.a.c_2.a(instance, countPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CountActivity activity) {
    injectCountActivity(activity);
  }

  public static final class Builder {
    private CountPresenter2 countModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {
    }

    public Builder countModule(CountPresenter2 countModule) {
      c.c.d_2.a(countModule);
      this.countModule = countModule;
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      c.c.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Returns the injector interface, not this class. Both module and app component must be set
     * before this call.
     */
    public CountActivityInjector build() {
      c.c.d_2.a(countModule, CountPresenter2.class);
      c.c.d_2.a(appComponent, com.jess.arms.b.a.a_2.class);
      return new DaggerCountComponent(countModule, appComponent);
    }
  }

  /**
   * Stores only the app component and calls h() on each get(), so every request reaches the app
   * component. The value is checked with a message that null may not be returned.
   */
  private static class AppManagerProvider implements a_2<k> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      k result = appComponent.h();
      c.c.d_2.a(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  /**
   * Same pattern using b(); no value is kept between calls.
   */
  private static class GsonProvider implements a_2<Gson> {
    private final com.jess.arms.b.a.a_2 appComponent;

    GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson result = appComponent.b();
      c.c.d_2.a(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  /**
   * Same pattern using a(); shared by the model and presenter factories.
   */
  private static class ApplicationProvider implements a_2<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application result = appComponent.a();
      c.c.d_2.a(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  /**
   * Same pattern using c(); read only by the presenter factory.
   */
  private static class RxErrorHandlerProvider implements a_2<RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler result = appComponent.c();
      c.c.d_2.a(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  /**
   * Same pattern using d(); read only by the presenter factory.
   */
  private static class RepositoryManagerProvider implements a_2<b_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public b_2 get() {
      b_2 result = appComponent.d();
      c.c.d_2.a(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  /**
   * Same pattern using f(); read only by the presenter factory.
   */
  private static class ImageLoaderProvider implements a_2<f_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f_2 get() {
      f_2 result = appComponent.f();
      c.c.d_2.a(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }
}
