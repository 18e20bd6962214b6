package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.contract2.SmsRegisterModel;
import com.cyvadex.stalk.contract2.SmsRegisterView;
import com.cyvadex.stalk.di.module.RegisterModuleFactory;
import com.cyvadex.stalk.module.RegisterPresenter2;
import com.cyvadex.stalk.module.RegisterRouterFactory;
import com.cyvadex.stalk.mvp.model.RegisterModel;
import com.cyvadex.stalk.mvp.model.RegisterModel_Factory;
import com.cyvadex.stalk.mvp.presenter.RegisterPresenter;
import com.cyvadex.stalk.mvp.presenter.RegisterPresenterFactory;
import com.cyvadex.stalk.mvp.ui.activity.login.RegisterActivity;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for RegisterActivity, built from a RegisterPresenter2 module and the app component.
 * inject hands the activity a presenter from this graph.
 */
public final class DaggerRegisterComponent implements RegisterActivityInjector {
    private a_2<SmsRegisterView> registerService;

    private a_2<RxErrorHandler> rxErrorHandlerProvider;

    private a_2<com.jess.arms.d.f_2> appDependencyFProvider;

    private a_2<RegisterModel> registerModel;

    private a_2<Application> applicationProvider;

    private a_2<Gson> gsonProvider;

    private a_2<SmsRegisterModel> registerView;

    private a_2<com.jess.arms.c.e.b_2> appDependencyDProvider;

    private a_2<RegisterPresenter> registerPresenterProvider;

    private a_2<com.jess.arms.d.k> appManagerProvider;

    /**
     * Private, so instances exist only through Builder.build, once the module and app component
     * have both been supplied.
     */
    private DaggerRegisterComponent(RegisterPresenter2 registerModuleParam, com.jess.arms.b.a.a_2 appComponentParam) {
        initialize(registerModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Providers backed by the app component first, then the module-provided model and view, then the presenter.
    private void initialize(RegisterPresenter2 registerModuleParam, com.jess.arms.b.a.a_2 appComponentParam) {
        // Assigned before the model factory call below, which reads all three. Reordering would
        // hand it null fields.
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // registerModel is set within this argument list, so it is ready before registerView.
        // registerView is created from the module together with that model provider.
        this.registerView =
                c.c.a_2.b(
                        RegisterModuleFactory.provideRegisterPresenter(
                                registerModuleParam,
                                this.registerModel =
                                        c.c.a_2.b(
                                                RegisterModel_Factory.create(
                                                        this.appManagerProvider,
                                                        this.gsonProvider,
                                                        this.applicationProvider))));
        // Takes only the module argument and none of the providers built above.
        this.registerService = c.c.a_2.b(RegisterRouterFactory.create(registerModuleParam));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.appDependencyDProvider = new AppComponentDProvider(appComponentParam);
        this.appDependencyFProvider = new AppComponentFProvider(appComponentParam);
        // Kept at the end because the presenter factory reads registerView, registerService and
        // four app-component providers. Each must be non-null by then.
        this.registerPresenterProvider =
                c.c.a_2.b(
                        RegisterPresenterFactory.create(
                                this.registerView,
                                this.registerService,
                                this.rxErrorHandlerProvider,
                                this.applicationProvider,
                                this.appDependencyDProvider,
                                this.appDependencyFProvider));
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
        // A presenter is fetched from registerPresenterProvider on every inject. It is passed with
        // the activity to com.jess.arms.a.c_2.a.
        com.jess.arms.a.c_2.a(instance, registerPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
        injectRegisterActivity(registerActivity);
    }

    public static final class Builder {
        private RegisterPresenter2 registerModule;

        private com.jess.arms.b.a.a_2 appComponent;

        private Builder() {
        }

        /**
         * c.c.d_2.a is called with each field and its class before construction. registerPresenter
         * and appComponent are expected to have been called.
         */
        public RegisterActivityInjector build() {
            c.c.d_2.a(registerModule, RegisterPresenter2.class);
            c.c.d_2.a(appComponent, com.jess.arms.b.a.a_2.class);
            return new DaggerRegisterComponent(registerModule, appComponent);
        }

        /**
         * Returns this for chaining. A later call overwrites the stored module.
         */
        public Builder registerPresenter(RegisterPresenter2 registerModule) {
            this.registerModule = c.c.d_2.a(registerModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = c.c.d_2.a(appComponent);
            return this;
        }
    }

    /**
     * Every get() calls appComponent.b() again. This class does not store the value.
     */
    private static class GsonProvider implements a_2<Gson> {
        private final com.jess.arms.b.a.a_2 appComponent;

        GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson provided = appComponent.b();
            // The message states that this component method may not return null.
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
            // Calls appComponent.h() on each request.
            com.jess.arms.d.k provided = appComponent.h();
            c.c.d_2.a(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    private static class ApplicationProvider implements a_2<Application> {
        private final com.jess.arms.b.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application provided = appComponent.a();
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
}
