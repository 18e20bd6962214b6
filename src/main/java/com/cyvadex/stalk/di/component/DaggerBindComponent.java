package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.contract2.RegisterModel2;
import com.cyvadex.stalk.contract2.RegisterView;
import com.cyvadex.stalk.module.AppConfigFactory;
import com.cyvadex.stalk.di.module.BindModuleFactory;
import com.cyvadex.stalk.module.BindPresenter2;
import com.cyvadex.stalk.mvp.model.BindModel;
import com.cyvadex.stalk.mvp.model.BindModel_Factory;
import com.cyvadex.stalk.mvp.presenter.BindPresenter;
import com.cyvadex.stalk.mvp.presenter.BindPresenterFactory;
import com.cyvadex.stalk.mvp.ui.activity.login.BindActivity;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the BindActivity graph from a BindPresenter2 module and the app component. Each inject
 * call sets a presenter on the given activity.
 */
public final class DaggerBindComponent implements BindActivityComponent {
    private a_2<com.jess.arms.d.f_2> appDependencyFProvider;

    private a_2<BindPresenter> bindPresenterProvider;

    private a_2<Application> applicationProvider;

    private a_2<RxErrorHandler> rxErrorHandlerProvider;

    private a_2<com.jess.arms.c.e.b_2> appDependencyDProvider;

    private a_2<com.jess.arms.d.k> appManagerProvider;

    private a_2<BindModel> bindModel;

    private a_2<RegisterModel2> bindView;

    private a_2<RegisterView> bindService;

    private a_2<Gson> gsonProvider;

    /**
     * Only Builder.build reaches this constructor. All provider fields are assigned in initialize
     * before any inject call can happen.
     */
    private DaggerBindComponent(BindPresenter2 bindModuleParam, com.jess.arms.b.a.a_2 appComponentParam) {
        initialize(bindModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Providers backed by the app component first, then the module-provided model and view, then the presenter.
    private void initialize(BindPresenter2 bindModuleParam, com.jess.arms.b.a.a_2 appComponentParam) {
        // The model factory below takes these three providers, so they have to be assigned first.
        // Unassigned fields are still null at that point.
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // bindModel is assigned as part of this argument, so it is always set before bindView.
        // bindView is produced from the module and that model provider.
        this.bindView =
                c.c.a_2.b(
                        BindModuleFactory.provideBindPresenter(
                                bindModuleParam,
                                this.bindModel =
                                        c.c.a_2.b(
                                                BindModel_Factory.create(
                                                        this.appManagerProvider,
                                                        this.gsonProvider,
                                                        this.applicationProvider))));
        // Depends only on the module argument, not on the model or the app-component providers.
        this.bindService = c.c.a_2.b(AppConfigFactory.create(bindModuleParam));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.appDependencyDProvider = new AppComponentDProvider(appComponentParam);
        this.appDependencyFProvider = new AppComponentFProvider(appComponentParam);
        // Reads bindView, bindService and four app-component providers. Every one of them must
        // already be assigned above, or the factory receives nulls.
        this.bindPresenterProvider =
                c.c.a_2.b(
                        BindPresenterFactory.create(
                                this.bindView,
                                this.bindService,
                                this.rxErrorHandlerProvider,
                                this.applicationProvider,
                                this.appDependencyDProvider,
                                this.appDependencyFProvider));
    }

    private BindActivity injectBindActivity(BindActivity instance) {
        // Each inject asks bindPresenterProvider for a presenter and passes it to
        // com.jess.arms.a.c_2.a along with the activity.
        com.jess.arms.a.c_2.a(instance, bindPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(BindActivity bindActivity) {
        injectBindActivity(bindActivity);
    }

    public static final class Builder {
        private BindPresenter2 bindModule;

        private com.jess.arms.b.a.a_2 appComponent;

        private Builder() {
        }

        /**
         * Each field is passed with its class to c.c.d_2.a before the component is constructed.
         * Set both bindModule and appComponent before calling build.
         */
        public BindActivityComponent build() {
            c.c.d_2.a(bindModule, BindPresenter2.class);
            c.c.d_2.a(appComponent, com.jess.arms.b.a.a_2.class);
            return new DaggerBindComponent(bindModule, appComponent);
        }

        /**
         * Chainable. Calling it twice keeps only the last module passed.
         */
        public Builder bindModule(BindPresenter2 bindModule) {
            this.bindModule = c.c.d_2.a(bindModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = c.c.d_2.a(appComponent);
            return this;
        }
    }

    /**
     * Calls appComponent.b() on each get() without caching the result in this class.
     */
    private static class GsonProvider implements a_2<Gson> {
        private final com.jess.arms.b.a.a_2 appComponent;

        GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson provided = appComponent.b();
            // The message given states that a null from this component method is not allowed.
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
            // Delegates to appComponent.h() every time get() is called.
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
