/*
 * Assembles the object graph that gives BindActivity its BindPresenter, from a BindModule and a
 * jess.arms AppComponent. Builder collects both inputs, rejects a missing one, and calls the
 * private constructor, which runs initialize once to create every provider in dependency order.
 * The nested Provider classes forward to the app component on each get(). The model, the two
 * module-backed providers and the presenter are wrapped in DoubleCheck, so each is built at most
 * once per component. inject then takes the presenter and sets it on the activity through the
 * framework's BaseActivity member injector.
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.contract2.RegisterModel2;
import com.cyvadex.stalk.contract2.RegisterView;
import com.cyvadex.stalk.module.AppConfigFactory;
import com.cyvadex.stalk.di.module.BindModuleFactory;
import com.cyvadex.stalk.module.BindModule;
import com.cyvadex.stalk.mvp.model.BindModel;
import com.cyvadex.stalk.mvp.model.BindModel_Factory;
import com.cyvadex.stalk.mvp.presenter.BindPresenter;
import com.cyvadex.stalk.mvp.presenter.BindPresenterFactory;
import com.cyvadex.stalk.mvp.ui.activity.login.BindActivity;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the BindActivity graph from a BindModule module and the app component. Each inject
 * call sets a presenter on the given activity.
 */
public final class DaggerBindComponent implements BindActivityComponent {
    /**
     * Supplies the AppManager from the app component and is passed last to the presenter factory.
     */
    private Provider<com.jess.arms.integration.AppManager> appDependencyFProvider;

    /**
     * Cached by DoubleCheck, so every activity injected through one component instance receives
     * the same BindPresenter.
     */
    private Provider<BindPresenter> bindPresenterProvider;

    /**
     * Shared: handed to both the model factory and the presenter factory.
     */
    private Provider<Application> applicationProvider;

    /**
     * Passed only to the presenter factory; the model does not receive it.
     */
    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Supplies the ImageLoader from the app component, for the presenter factory only.
     */
    private Provider<com.jess.arms.http.imageloader.ImageLoader> appDependencyDProvider;

    /**
     * Supplies the IRepositoryManager and is the first argument to BindModel_Factory.create.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    /**
     * Assigned inside the expression that builds bindView, not in a statement of its own.
     */
    private Provider<BindModel> bindModel;

    /**
     * RegisterModel2 provider from BindModuleFactory.provideBindPresenter; the first argument to
     * the presenter factory.
     */
    private Provider<RegisterModel2> bindView;

    /**
     * RegisterView provider that AppConfigFactory builds from the module alone; the second
     * argument to the presenter factory.
     */
    private Provider<RegisterView> bindService;

    private Provider<Gson> gsonProvider;

    /**
     * Private, so Builder.build is the only way in, and it runs only after both inputs have passed
     * its checks.
     */
    private DaggerBindComponent(BindModule bindModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
        initialize(bindModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Providers backed by the app component first, then the module-provided model and view, then the presenter.
    private void initialize(BindModule bindModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
        // These three providers come first because BindModel_Factory.create reads these fields
        // below; if they were assigned later, null would be passed in their place.
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The assignment to bindModel inside the argument list stores the cached model provider
        // and hands that same instance to BindModuleFactory. As a result the model and the
        // RegisterModel2 are each created at most once, on their first get().
        this.bindView =
                dagger.internal.DoubleCheck.provider(
                        BindModuleFactory.provideBindPresenter(
                                bindModuleParam,
                                this.bindModel =
                                        dagger.internal.DoubleCheck.provider(
                                                BindModel_Factory.create(
                                                        this.appManagerProvider,
                                                        this.gsonProvider,
                                                        this.applicationProvider))));
        // Depends only on the module, so its place relative to the model chain does not matter,
        // but it must still come before the presenter provider.
        this.bindService = dagger.internal.DoubleCheck.provider(AppConfigFactory.create(bindModuleParam));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.appDependencyDProvider = new AppComponentDProvider(appComponentParam);
        this.appDependencyFProvider = new AppComponentFProvider(appComponentParam);
        // Built last because it reads bindView, bindService and three more app component
        // providers, all of which must already be non-null fields here.
        this.bindPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        BindPresenterFactory.create(
                                this.bindView,
                                this.bindService,
                                this.rxErrorHandlerProvider,
                                this.applicationProvider,
                                this.appDependencyDProvider,
                                this.appDependencyFProvider));
    }

    /**
     * The first call builds the presenter through BindPresenterFactory, and later calls on the
     * same component return that cached instance. Injecting two activities through one component
     * therefore gives both the same presenter.
     */
    private BindActivity injectBindActivity(BindActivity instance) {
        // Each inject asks bindPresenterProvider for a presenter and passes it to
        // BaseActivity_MembersInjector.injectMPresenter along with the activity.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, bindPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(BindActivity bindActivity) {
        // The returned activity is ignored; injection works by mutating the instance passed in.
        injectBindActivity(bindActivity);
    }

    /**
     * The setters may be called in any order, and calling one twice keeps the later value.
     */
    public static final class Builder {
        /**
         * Null until bindModule(...) is called; build rejects it if it is still null.
         */
        private BindModule bindModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Each field is passed with its class to Preconditions.checkBuilderRequirement before the component is constructed.
         * Set both bindModule and appComponent before calling build.
         */
        public BindActivityComponent build() {
            // Throws IllegalStateException when the matching setter was never called, so a
            // half-configured builder fails here rather than during injection.
            dagger.internal.Preconditions.checkBuilderRequirement(bindModule, BindModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerBindComponent(bindModule, appComponent);
        }

        public Builder bindModule(BindModule bindModule) {
            // checkNotNull throws NullPointerException at once for a null argument, so a null
            // never reaches the field.
            this.bindModule = dagger.internal.Preconditions.checkNotNull(bindModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Calls appComponent.gson() on each get() without caching the result in this class.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson provided = appComponent.gson();
            // A null from the app component throws NullPointerException with this message; any
            // non-null value is returned unchanged.
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Serves IRepositoryManager through repositoryManager(); the AppManager type is served by
     * AppComponentFProvider instead.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // Delegates to appComponent.repositoryManager() every time get() is called.
            com.jess.arms.integration.IRepositoryManager provided = appComponent.repositoryManager();
            dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    /**
     * Forwards application() on each get() and fails with NullPointerException on a null result,
     * in the same way as the other app component adapters here.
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
     * Adapter for rxErrorHandler(); the presenter factory is its only consumer in this component.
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
     * Adapter for imageLoader(), passed only to the presenter factory.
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
     * Adapter for appManager(), passed only to the presenter factory.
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
