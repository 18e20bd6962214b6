/*
 * Creates the providers that supply RegisterActivity with a RegisterPresenter, from a
 * RegisterModule and a jess.arms AppComponent. Builder checks that both are set, then the private
 * constructor runs initialize once, assigning the framework adapters before the model, the
 * module-backed providers before the presenter. Each adapter calls the app component again on
 * every get(). DoubleCheck wraps the model, the SmsRegisterModel and SmsRegisterView providers and
 * the presenter, so each is built at most once per component. inject sets that presenter through
 * BaseActivity_MembersInjector.
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.contract2.SmsRegisterModel;
import com.cyvadex.stalk.contract2.SmsRegisterView;
import com.cyvadex.stalk.di.module.RegisterModuleFactory;
import com.cyvadex.stalk.module.RegisterModule;
import com.cyvadex.stalk.module.RegisterRouterFactory;
import com.cyvadex.stalk.mvp.model.RegisterModel;
import com.cyvadex.stalk.mvp.model.RegisterModel_Factory;
import com.cyvadex.stalk.mvp.presenter.RegisterPresenter;
import com.cyvadex.stalk.mvp.presenter.RegisterPresenterFactory;
import com.cyvadex.stalk.mvp.ui.activity.login.RegisterActivity;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for RegisterActivity, built from a RegisterModule module and the app component.
 * inject hands the activity a presenter from this graph.
 */
public final class DaggerRegisterComponent implements RegisterActivityInjector {
    /**
     * SmsRegisterView provider built by RegisterRouterFactory from the module alone; the second
     * argument to the presenter factory.
     */
    private Provider<SmsRegisterView> registerService;

    /**
     * Used only by the presenter factory.
     */
    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * AppManager adapter; the last presenter argument.
     */
    private Provider<com.jess.arms.integration.AppManager> appDependencyFProvider;

    /**
     * Assigned as a side effect while building registerView.
     */
    private Provider<RegisterModel> registerModel;

    /**
     * Shared by the model factory and the presenter factory.
     */
    private Provider<Application> applicationProvider;

    /**
     * Consumed only by the model factory.
     */
    private Provider<Gson> gsonProvider;

    /**
     * SmsRegisterModel provider from RegisterModuleFactory.provideRegisterPresenter; the first
     * presenter argument.
     */
    private Provider<SmsRegisterModel> registerView;

    /**
     * ImageLoader adapter, passed only to the presenter factory.
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> appDependencyDProvider;

    /**
     * DoubleCheck-cached, so every activity injected through one component gets the same
     * RegisterPresenter.
     */
    private Provider<RegisterPresenter> registerPresenterProvider;

    /**
     * IRepositoryManager adapter; the first argument to RegisterModel_Factory.create.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    /**
     * Private, so Builder.build is the only caller.
     */
    private DaggerRegisterComponent(RegisterModule registerModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
        initialize(registerModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Providers backed by the app component first, then the module-provided model and view, then the presenter.
    private void initialize(RegisterModule registerModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
        // These three must be non-null before RegisterModel_Factory.create reads them below;
        // moving them after it would pass null providers.
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // registerModel is assigned inside the argument list, so the stored field and the provider
        // given to RegisterModuleFactory are one cached instance. The model and the
        // SmsRegisterModel are each created once, on first get().
        this.registerView =
                dagger.internal.DoubleCheck.provider(
                        RegisterModuleFactory.provideRegisterPresenter(
                                registerModuleParam,
                                this.registerModel =
                                        dagger.internal.DoubleCheck.provider(
                                                RegisterModel_Factory.create(
                                                        this.appManagerProvider,
                                                        this.gsonProvider,
                                                        this.applicationProvider))));
        // Depends only on the module; its sole requirement is to come before the presenter
        // provider.
        this.registerService = dagger.internal.DoubleCheck.provider(RegisterRouterFactory.create(registerModuleParam));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.appDependencyDProvider = new AppComponentDProvider(appComponentParam);
        this.appDependencyFProvider = new AppComponentFProvider(appComponentParam);
        // Built last because it reads registerView, registerService and three more app component
        // adapters, all already assigned.
        this.registerPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        RegisterPresenterFactory.create(
                                this.registerView,
                                this.registerService,
                                this.rxErrorHandlerProvider,
                                this.applicationProvider,
                                this.appDependencyDProvider,
                                this.appDependencyFProvider));
    }

    /**
     * The DoubleCheck builds the presenter on the first call only. Injecting a second activity
     * through the same component returns the same presenter object.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
        // A presenter is fetched from registerPresenterProvider on every inject. It is passed with
        // the activity to BaseActivity_MembersInjector.injectMPresenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, registerPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
        // The return value is dropped; the activity is changed in place.
        injectRegisterActivity(registerActivity);
    }

    /**
     * The setters may be called in either order; a repeated call overwrites the earlier value.
     */
    public static final class Builder {
        /**
         * Stays null until registerModule(...) is called, and build rejects null.
         */
        private RegisterModule registerModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Preconditions.checkBuilderRequirement is called with each field and its class before construction. registerModule
         * and appComponent are expected to have been called.
         */
        public RegisterActivityInjector build() {
            // Throws IllegalStateException when the field was never set; the next line checks
            // appComponent the same way.
            dagger.internal.Preconditions.checkBuilderRequirement(registerModule, RegisterModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerRegisterComponent(registerModule, appComponent);
        }

        public Builder registerModule(RegisterModule registerModule) {
            // checkNotNull throws NullPointerException at once for a null argument.
            this.registerModule = dagger.internal.Preconditions.checkNotNull(registerModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // The same immediate null check as registerModule.
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Every get() calls appComponent.gson() again. This class does not store the value.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson provided = appComponent.gson();
            // A null result throws NullPointerException with this message; otherwise it is
            // returned as is.
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Serves IRepositoryManager; the AppManager type comes from AppComponentFProvider.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // Calls appComponent.repositoryManager() on each request.
            com.jess.arms.integration.IRepositoryManager provided = appComponent.repositoryManager();
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Calls application() on each get() and rejects null.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application provided = appComponent.application();
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Forwards rxErrorHandler() to the presenter factory, rejecting null.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler provided = appComponent.rxErrorHandler();
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Forwards imageLoader(), used only by the presenter factory.
     */
    private static class AppComponentDProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppComponentDProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            com.jess.arms.http.imageloader.ImageLoader provided = appComponent.imageLoader();
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Forwards appManager(), passed last to the presenter factory.
     */
    private static class AppComponentFProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppComponentFProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            com.jess.arms.integration.AppManager provided = appComponent.appManager();
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }
}
