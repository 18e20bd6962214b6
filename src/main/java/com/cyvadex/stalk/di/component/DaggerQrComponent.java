package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.contract2.QrCodeModel;
import com.cyvadex.stalk.contract2.QrCodeView;
import com.cyvadex.stalk.di.module.QrModuleFactory;
import com.cyvadex.stalk.module.QrPresenter2;
import com.cyvadex.stalk.module.QrRouterFactory;
import com.cyvadex.stalk.mvp.model.QrModel;
import com.cyvadex.stalk.mvp.model.QrModel_Factory;
import com.cyvadex.stalk.mvp.presenter.QrPresenter;
import com.cyvadex.stalk.mvp.presenter.QrPresenterFactory;
import com.cyvadex.stalk.mvp.ui.activity.mine.QrActivity;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the QrActivity graph from a QrPresenter2 module and the app component. inject sets the
 * resulting presenter on the activity.
 */
public final class DaggerQrComponent implements QrActivityInjector {
  private a_2<com.jess.arms.d.f_2> appDependencyFProvider;

  private a_2<QrCodeView> qrService;

  private a_2<QrPresenter> qrPresenterProvider;

  private a_2<Application> applicationProvider;

  private a_2<QrCodeModel> qrView;

  private a_2<RxErrorHandler> rxErrorHandlerProvider;

  private a_2<QrModel> qrModel;

  private a_2<Gson> gsonProvider;

  private a_2<com.jess.arms.c.e.b_2> appDependencyDProvider;

  private a_2<com.jess.arms.d.k> appManagerProvider;

  /**
   * Private, so instances come only from Builder.build, after both arguments have gone through the
   * checks there.
   */
  private DaggerQrComponent(QrPresenter2 qrModuleParam, com.jess.arms.b.a.a_2 appComponentParam) {
    initialize(qrModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers backed by the app component first, then the module-provided model and view, then the presenter.
  private void initialize(QrPresenter2 qrModuleParam, com.jess.arms.b.a.a_2 appComponentParam) {
    // These three must be assigned before the model factory below reads them. A field read earlier
    // would still be null.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // qrModel is assigned inside this argument list, so it is set before qrView, which is built
    // from the module and that model provider.
    this.qrView = c.c.a_2.b(QrModuleFactory.provideQrPresenter(qrModuleParam,
        this.qrModel = c.c.a_2.b(QrModel_Factory.create(
            this.appManagerProvider, this.gsonProvider, this.applicationProvider))));
    // Built from the module alone, so it does not depend on the model provider above.
    this.qrService = c.c.a_2.b(QrRouterFactory.create(qrModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appDependencyDProvider = new AppComponentDProvider(appComponentParam);
    this.appDependencyFProvider = new AppComponentFProvider(appComponentParam);
    // Must stay last because it reads six provider fields. Moving it up would pass null providers
    // to QrPresenterFactory.create.
    this.qrPresenterProvider =
        c.c.a_2.b(
            QrPresenterFactory.create(
                this.qrView,
                this.qrService,
                this.rxErrorHandlerProvider,
                this.applicationProvider,
                this.appDependencyDProvider,
                this.appDependencyFProvider));
  }

  private QrActivity injectQrActivity(QrActivity instance) {
    // Calls qrPresenterProvider.get() once per injected activity. The activity and that presenter
    // are passed to com.jess.arms.a.c_2.a.
    com.jess.arms.a.c_2.a(instance, qrPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(QrActivity qrActivity) {
    injectQrActivity(qrActivity);
  }

  public static final class Builder {
    private QrPresenter2 qrModule;

    private com.jess.arms.b.a.a_2 appComponent;

    private Builder() {}

    /**
     * Both fields go through c.c.d_2.a with their class before construction, so qrPresenter and
     * appComponent must be called first.
     */
    public QrActivityInjector build() {
      c.c.d_2.a(qrModule, QrPresenter2.class);
      c.c.d_2.a(appComponent, com.jess.arms.b.a.a_2.class);
      return new DaggerQrComponent(qrModule, appComponent);
    }

    /**
     * Returns the same builder for chaining. A second call replaces the earlier module.
     */
    public Builder qrPresenter(QrPresenter2 qrModule) {
      this.qrModule = c.c.d_2.a(qrModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = c.c.d_2.a(appComponent);
      return this;
    }
  }

  /**
   * Holds the app component and calls its a() on every get(). Nothing is kept between calls.
   */
  private static class ApplicationProvider implements a_2<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application provided = appComponent.a();
      // The message passed here states that this component method must not return null.
      c.c.d_2.a(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class AppComponentDProvider implements a_2<com.jess.arms.c.e.b_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppComponentDProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.e.b_2 get() {
      com.jess.arms.c.e.b_2 provided = appComponent.d();
      c.c.d_2.a(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class GsonProvider implements a_2<Gson> {
    private final com.jess.arms.b.a.a_2 appComponent;

    GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson provided = appComponent.b();
      c.c.d_2.a(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class AppComponentFProvider implements a_2<com.jess.arms.d.f_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppComponentFProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.d.f_2 get() {
      com.jess.arms.d.f_2 provided = appComponent.f();
      c.c.d_2.a(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class AppManagerProvider implements a_2<com.jess.arms.d.k> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.d.k get() {
      com.jess.arms.d.k provided = appComponent.h();
      c.c.d_2.a(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class RxErrorHandlerProvider implements a_2<RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler provided = appComponent.c();
      c.c.d_2.a(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }
}
