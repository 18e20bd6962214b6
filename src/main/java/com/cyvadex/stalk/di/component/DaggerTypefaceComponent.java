/*
 * Supplies a TypefacePresenter to a TypefaceActivity. Builder takes a TypefaceModule and an arms
 * AppComponent, and build() rejects a missing one before the private constructor runs initialize.
 * initialize builds uncached adapters over six app-component services, then DoubleCheck-caches the
 * model, the module's BareModel and BareView, and the presenter. inject fetches that cached
 * presenter and hands it to the arms BaseActivity members injector, so one component instance
 * yields one presenter however many times inject is called.
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.module.ProvideSettingsFactory;
import com.cyvadex.stalk.module.TypefaceFactory;
import com.cyvadex.stalk.module.TypefaceModule;
import com.cyvadex.stalk.contract2.BareModel;
import com.cyvadex.stalk.contract2.BareView;
import com.cyvadex.stalk.mvp.model.TypefaceModel;
import com.cyvadex.stalk.mvp.model.TypefaceModel_Factory;
import com.cyvadex.stalk.mvp.presenter.TypefacePresenter;
import com.cyvadex.stalk.mvp.presenter.TypefacePresenterFactory;
import com.cyvadex.stalk.mvp.ui.activity.mine.TypefaceActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for TypefaceActivity from a TypefaceModule module and an app
 * component. Its providers are assigned once in initialize.
 */
public final class DaggerTypefaceComponent implements TypefaceComponent {
    /**
     * Cached, so one TypefaceModel is built on first demand from the repository manager, Gson and
     * Application adapters.
     */
    private javax.inject.Provider<TypefaceModel> typefaceModelProvider;
    /**
     * Typed BareModel and produced by TypefaceFactory from the module and the cached model.
     */
    private javax.inject.Provider<BareModel> typefaceRepositoryProvider;
    /**
     * Typed BareView and produced by ProvideSettingsFactory from the module only; also cached.
     */
    private javax.inject.Provider<BareView> typefaceLocalSourceProvider;
    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    private javax.inject.Provider<Application> applicationProvider;
    /**
     * Holds the ImageLoader from appComponent.imageLoader(); it is passed fifth to
     * TypefacePresenterFactory.
     */
    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> errorHandlerProvider;
    /**
     * Holds the AppManager from appComponent.appManager(); it is passed sixth to
     * TypefacePresenterFactory.
     */
    private javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;
    private javax.inject.Provider<Gson> gsonProvider;
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    /**
     * The cached presenter that inject hands to the activity, the same object on every inject
     * through this component.
     */
    private javax.inject.Provider<TypefacePresenter> typefacePresenterProvider;

    /**
     * Only Builder.build() calls this, after both inputs pass its checks.
     */
    private DaggerTypefaceComponent(TypefaceModule typefaceModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
        this.initialize(typefaceModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call reads the provider fields at the moment it runs. Every field it receives is
     * therefore assigned on an earlier line, and reordering could pass null into a factory.
     */
    private void initialize(TypefaceModule typefaceModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
        // The model factory needs these three adapters, so they are built first.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck delays TypefaceModel_Factory until the first get(), which happens during
        // inject.
        this.typefaceModelProvider = dagger.internal.DoubleCheck.provider(TypefaceModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Placed after the model because TypefaceFactory takes the cached model provider with the
        // module.
        this.typefaceRepositoryProvider = dagger.internal.DoubleCheck.provider(TypefaceFactory.create(typefaceModuleParam, this.typefaceModelProvider));
        // Needs only the module; it must still come before the presenter line that takes it.
        this.typefaceLocalSourceProvider = dagger.internal.DoubleCheck.provider(ProvideSettingsFactory.create(typefaceModuleParam));
        // These adapters feed only the presenter, so they are created just ahead of it.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        // Argument order: BareModel, BareView, RxErrorHandler, Application, ImageLoader,
        // AppManager providers, with the resulting presenter cached.
        this.typefacePresenterProvider = dagger.internal.DoubleCheck.provider(TypefacePresenterFactory.create(this.typefaceRepositoryProvider, this.typefaceLocalSourceProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.errorHandlerProvider, this.imageLoaderProvider));
    }

    @Override
    public void inject(TypefaceActivity activity) {
        // Forwards to the private helper; its returned instance is ignored.
        this.injectTypefaceActivity(activity);
    }

    private TypefaceActivity injectTypefaceActivity(TypefaceActivity instance) {
        // The first get() runs the whole cached chain from model to presenter; later injections
        // through this component reuse that presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.typefacePresenterProvider.get());
        return instance;
    }

    /**
     * Uncached adapter over appComponent.imageLoader(); the app component is asked again on each
     * get().
     */
    private static class ErrorHandlerProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            com.jess.arms.http.imageloader.ImageLoader errorHandlerInstance = this.appComponent.imageLoader();
            // A null from the app component throws a NullPointerException with this message before
            // anything downstream sees it.
            dagger.internal.Preconditions.checkNotNull(errorHandlerInstance, "Cannot return null from a non-@Nullable component method");
            return errorHandlerInstance;
        }
    }

    /**
     * Adapter for appComponent.gson(); only the model factory takes it.
     */
    private static class GsonProvider implements javax.inject.Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Gson get() {
            Gson gsonInstance = this.appComponent.gson();
            dagger.internal.Preconditions.checkNotNull(gsonInstance, "Cannot return null from a non-@Nullable component method");
            return gsonInstance;
        }
    }

    /**
     * Adapter for appComponent.application(), shared by the model and presenter factories.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Application get() {
            Application applicationInstance = this.appComponent.application();
            dagger.internal.Preconditions.checkNotNull(applicationInstance, "Cannot return null from a non-@Nullable component method");
            return applicationInstance;
        }
    }

    /**
     * Returns the AppManager from appComponent.appManager(), null-checked on each call.
     */
    private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            com.jess.arms.integration.AppManager imageLoaderInstance = this.appComponent.appManager();
            dagger.internal.Preconditions.checkNotNull(imageLoaderInstance, "Cannot return null from a non-@Nullable component method");
            return imageLoaderInstance;
        }
    }

    /**
     * Returns the RxErrorHandler the presenter factory takes third.
     */
    private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler rxErrorHandlerInstance = this.appComponent.rxErrorHandler();
            dagger.internal.Preconditions.checkNotNull(rxErrorHandlerInstance, "Cannot return null from a non-@Nullable component method");
            return rxErrorHandlerInstance;
        }
    }

    /**
     * Returns the IRepositoryManager, the model factory's first input.
     */
    private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            com.jess.arms.integration.IRepositoryManager repositoryManagerInstance = this.appComponent.repositoryManager();
            dagger.internal.Preconditions.checkNotNull(repositoryManagerInstance, "Cannot return null from a non-@Nullable component method");
            return repositoryManagerInstance;
        }
    }

    /**
     * Both setters are required before build(), in either order; the last value set wins.
     */
    public static final class Builder {
        private TypefaceModule typefaceModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Null fails immediately here instead of at build().
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public Builder typefaceModule(TypefaceModule typefaceModule) {
            // The stored module feeds TypefaceFactory and ProvideSettingsFactory.
            dagger.internal.Preconditions.checkNotNull(typefaceModule);
            this.typefaceModule = typefaceModule;
            return this;
        }

        /**
         * A skipped setter makes this throw IllegalStateException naming the missing class. Each
         * call returns a new component with its own cached presenter.
         */
        public TypefaceComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(this.typefaceModule, TypefaceModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerTypefaceComponent(this.typefaceModule, this.appComponent);
        }
    }
}
