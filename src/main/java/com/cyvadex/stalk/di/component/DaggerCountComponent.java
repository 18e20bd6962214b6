/*
 * Wires the object graph that gives CountActivity its presenter. A caller gets a Builder, sets
 * both a CountModule and an app component, and calls build(), which links every provider once in
 * initialize(). No presenter is requested until inject() runs. That first request builds
 * CountModel from three app-component providers, passes it through the module binding, adds the
 * module's second binding and four more app-component objects, and caches the presenter, so later
 * inject calls on the same component get the same instance. The nested provider classes read from
 * the app component on every get().
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.cyvadex.stalk.di.module.CountModelBindingFactory;
import com.cyvadex.stalk.module.CountModule;
import com.cyvadex.stalk.module.CountRouterFactory;
import com.cyvadex.stalk.contract2.CountModel2;
import com.cyvadex.stalk.contract2.CountView;
import com.cyvadex.stalk.mvp.model.CountModel;
import com.cyvadex.stalk.mvp.model.CountModel_Factory;
import com.cyvadex.stalk.mvp.presenter.CountPresenter;
import com.cyvadex.stalk.mvp.presenter.CountPresenterFactory;
import com.cyvadex.stalk.mvp.ui.activity.mine.CountActivity;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects CountActivity to a CountPresenter and is exposed only as CountActivityInjector.
 * App-wide objects come from the app component, and the two module-bound providers come from
 * CountModule.
 */
public final class DaggerCountComponent implements CountActivityInjector {
  /**
   * Set to an AppManagerProvider, so it yields appComponent.repositoryManager(); it feeds
   * CountModel_Factory together with gsonProvider and applicationProvider.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CountModel> countModelProvider;

  /**
   * Holds the DoubleCheck-wrapped CountModelBindingFactory result, typed CountModel2, and is the
   * first argument to CountPresenterFactory.
   */
  private Provider<CountModel2> countViewProvider;

  /**
   * Holds the CountView that CountRouterFactory builds from CountModule alone; it is the
   * presenter's second argument.
   */
  private Provider<CountView> countRepositoryProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Yields the ImageLoader from appComponent.imageLoader() and is the fifth presenter argument.
   */
  private Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Yields the AppManager from appComponent.appManager() and is the sixth presenter argument.
   */
  private Provider<AppManager> imageLoaderProvider;

  private Provider<CountPresenter> countPresenterProvider;

  /**
   * Reachable only through Builder.build(), which has already rejected a missing module or app
   * component, so initialize() gets two non-null arguments.
   */
  private DaggerCountComponent(CountModule countModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(countModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each factory call reads the provider fields at that moment, so
   * any field passed as an argument must be set on an earlier line. Otherwise the factory would
   * hold null and fail on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CountModule countModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {

    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the first get() create the CountModel and makes every later get() on this
    // component return that same instance.
    this.countModelProvider =
        dagger.internal.DoubleCheck.provider(CountModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.countViewProvider =
        dagger.internal.DoubleCheck.provider(CountModelBindingFactory.provideCountModel(countModuleParam, countModelProvider));
    this.countRepositoryProvider = dagger.internal.DoubleCheck.provider(CountRouterFactory.create(countModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    // Also DoubleCheck-wrapped, so there is one CountPresenter per component. Its first get()
    // triggers construction of CountModel and both module bindings beneath it.
    this.countPresenterProvider =
        dagger.internal.DoubleCheck.provider(CountPresenterFactory.create(countViewProvider, countRepositoryProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider));
  }

  /**
   * Calling get() here is what builds the whole chain on first use. The presenter is handed to
   * BaseActivity_MembersInjector.injectMPresenter, and the same activity is returned.
   */
  private CountActivity injectCountActivity(CountActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, countPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CountActivity activity) {
    injectCountActivity(activity);
  }

  /**
   * Both setters must be called before build(), in either order. Calling a setter twice keeps the
   * later value.
   */
  public static final class Builder {
    private CountModule countModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument fails at once with NullPointerException, so the error points at this call
     * and not at build().
     */
    public Builder countModule(CountModule countModule) {
      dagger.internal.Preconditions.checkNotNull(countModule);
      this.countModule = countModule;
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Throws IllegalStateException if either value was never set. The result is typed as
     * CountActivityInjector, so callers see only inject().
     */
    public CountActivityInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(countModule, CountModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerCountComponent(countModule, appComponent);
    }
  }

  /**
   * Not cached: each get() calls appComponent.repositoryManager() again and returns whatever the
   * app component gives at that moment.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the app component fails here with NullPointerException instead of reaching
     * CountModel.
     */
    @Override
    public IRepositoryManager get() {
      IRepositoryManager result = appComponent.repositoryManager();
      dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson result = appComponent.gson();
      dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application result = appComponent.application();
      dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler result = appComponent.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  private static class RepositoryManagerProvider implements Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader result = appComponent.imageLoader();
      dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }

  private static class ImageLoaderProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager result = appComponent.appManager();
      dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }
}
