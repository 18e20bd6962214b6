/*
 * Assembles the dependencies that give a ReportActivity its presenter. Builder collects a
 * ReportModule and an AppComponent, and the constructor passes both to initialize, which links
 * every provider once. Shared services are read from AppComponent, the model and view come from
 * reportModule, and the presenter combines them. inject then takes the cached presenter and sets
 * it on the activity, so all wiring is complete before any injection can happen.
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.cyvadex.stalk.module.ProfileViewFactory;
import com.cyvadex.stalk.di.module.ReportPresenterFactory;
import com.cyvadex.stalk.mvp.model.ReportModel;
import com.cyvadex.stalk.mvp.model.ReportModel_Factory;
import com.cyvadex.stalk.mvp.presenter.ReportPresenter;
import com.cyvadex.stalk.mvp.ui.activity.chat.ReportActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a ReportActivity's presenter from an AppComponent and a ReportModule module. It can
 * only be created through Builder, which requires both.
 */
public final class DaggerReportComponent implements ReportActivityComponent {
  /**
   * Every provider field is assigned exactly once, in initialize, and is only read afterwards.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck caches the first result, so each component builds one ReportModel from the
   * repository manager, Gson and Application and reuses it.
   */
  private Provider<ReportModel> reportModel;

  /**
   * The model in its contract type ReportModel2, derived from reportModule and reportModel and
   * cached per component like the model itself.
   */
  private Provider<com.cyvadex.stalk.contract2.ReportModel2> provideReportModelProvider;

  private Provider<com.cyvadex.stalk.contract2.ReportView> provideReportViewProvider;

  /**
   * The error handler, image loader and app manager providers are not cached; each get() asks
   * appComponent again.
   */
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter: every activity injected through this component receives the same instance.
   */
  private Provider<ReportPresenter> reportPresenter;

  /**
   * Private so that a component exists only after Builder.build has checked both arguments.
   */
  private DaggerReportComponent(
      com.cyvadex.stalk.module.ReportModule reportModule,
      AppComponent appComponent) {
    initialize(reportModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final com.cyvadex.stalk.module.ReportModule reportModule,
      final AppComponent appComponent) {
    // These adapters only keep appComponent; its accessors are first called when some provider's
    // get() runs, not here.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Order matters here. A field passed to a factory is read at that moment, so reportModel must
    // be assigned before provideReportModelProvider, and all six inputs before reportPresenter.
    // Otherwise the factory would be handed null.
    this.reportModel =
        DoubleCheck.provider(
            ReportModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideReportModelProvider =
        DoubleCheck.provider(
            ReportPresenterFactory.provideReportPresenter(
                reportModule, reportModel));
    // Cached like the model, so the presenter always gets one view from reportModule for this
    // component.
    this.provideReportViewProvider =
        DoubleCheck.provider(ProfileViewFactory.create(reportModule));
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.reportPresenter =
        DoubleCheck.provider(
            com.cyvadex.stalk.mvp.presenter.ReportPresenterFactory.create(
                provideReportModelProvider,
                provideReportViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private ReportActivity injectReportActivity(ReportActivity instance) {
    // The first call creates the presenter through the cached provider; later calls, even for a
    // new ReportActivity, set that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, reportPresenter.get());
    return instance;
  }

  @Override
  public void inject(ReportActivity activity) {
    // Delegates to the private injector and ignores the activity it returns.
    injectReportActivity(activity);
  }

  /**
   * Setters reject null at once with NullPointerException, and build rejects any setter that was
   * never called. Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private com.cyvadex.stalk.module.ReportModule reportModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either reportModule or appComponent was never set.
     */
    public ReportActivityComponent build() {
      Preconditions.checkBuilderRequirement(
          reportModule, com.cyvadex.stalk.module.ReportModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() yields a new component with its own cached model, view and presenter.
      return new DaggerReportComponent(reportModule, appComponent);
    }

    public Builder reportModule(com.cyvadex.stalk.module.ReportModule reportModule) {
      this.reportModule = Preconditions.checkNotNull(reportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent accessor appManager() into a Provider, and the five classes below
   * follow the same pattern for their own accessors. get() throws NullPointerException with the
   * given message if the accessor returns null.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
