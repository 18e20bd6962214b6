/*
 * Supplies a SquarePresenter to three fragment types through one cached provider chain. Builder
 * requires a SquareModule and an arms AppComponent, then the private constructor runs initialize.
 * initialize creates adapters over six app-component services and DoubleCheck-wraps the model, the
 * module's SquareService and SquareView, and the presenter. Each inject overload reads the cached
 * presenter and passes it to BaseFragment_MembersInjector. As a result, SquareFragment,
 * SquareFragment2 and SquareListFragment injected through the same component instance all receive
 * one SquarePresenter.
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.contract.SquareService;
import com.cyvadex.stalk.contract.SquareView;
import com.cyvadex.stalk.module.SquareFactory;
import com.cyvadex.stalk.module.SquareHeaderViewFactory;
import com.cyvadex.stalk.module.SquareModule;
import com.cyvadex.stalk.square.fragment.SquareFragment;
import com.cyvadex.stalk.square.fragment.SquareFragment2;
import com.cyvadex.stalk.square.fragment.SquareListFragment;
import com.cyvadex.stalk.mvp.model.SquareModel;
import com.cyvadex.stalk.mvp.model.SquareModel_Factory;
import com.cyvadex.stalk.mvp.presenter.SquarePresenter;
import com.cyvadex.stalk.mvp.presenter.SquarePresenter_Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for SquareFragment, SquareFragment2 and SquareListFragment from a
 * SquareModule module and an app component. Each field is a provider that is filled once in
 * initialize.
 */
public final class DaggerSquareComponent implements SquareComponent {
    /**
     * Cached, so the first get() builds one SquareModel from the repository manager, Gson and
     * Application adapters, and later gets reuse it.
     */
    private javax.inject.Provider<SquareModel> squareModelProvider;
    /**
     * Typed SquareService and made by SquareFactory from the module plus the cached model, at most
     * once per component.
     */
    private javax.inject.Provider<SquareService> squareRepositoryProvider;
    /**
     * Typed SquareView and made by SquareHeaderViewFactory from the module alone; also cached per
     * component.
     */
    private javax.inject.Provider<SquareView> squareLocalSourceProvider;
    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    private javax.inject.Provider<Application> applicationProvider;
    /**
     * Holds the ImageLoader from appComponent.imageLoader(); it is the fifth presenter factory
     * argument.
     */
    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> errorHandlerProvider;
    /**
     * Holds the AppManager from appComponent.appManager(); it is the sixth presenter factory
     * argument.
     */
    private javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;
    private javax.inject.Provider<Gson> gsonProvider;
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    /**
     * Shared by all three inject overloads, so every fragment injected by this component gets the
     * same presenter object.
     */
    private javax.inject.Provider<SquarePresenter> squarePresenterProvider;

    /**
     * Reachable only through Builder.build(), which guarantees both arguments are non-null.
     */
    private DaggerSquareComponent(SquareModule squareModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
        this.initialize(squareModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A field must be assigned before any later line passes it, because create receives the
     * field's current value. Passing one early would hand a factory null, and the failure would
     * only surface on the first get().
     */
    private void initialize(SquareModule squareModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
        // The three adapters the model factory needs are created first.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck defers SquareModel_Factory until first use, so no model exists until a
        // fragment is injected.
        this.squareModelProvider = dagger.internal.DoubleCheck.provider(SquareModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Must follow the model line, since SquareFactory takes the cached model provider along
        // with the module instance.
        this.squareRepositoryProvider = dagger.internal.DoubleCheck.provider(SquareFactory.create(squareModuleParam, this.squareModelProvider));
        // Depends on the module only, so its position relative to the model does not matter; it
        // only has to precede the presenter line.
        this.squareLocalSourceProvider = dagger.internal.DoubleCheck.provider(SquareHeaderViewFactory.create(squareModuleParam));
        // These adapters are needed only by the presenter factory, so creating them just before it
        // is enough.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        // Arguments in order: SquareService, SquareView, RxErrorHandler, Application, ImageLoader,
        // AppManager providers, with the result cached for the component's lifetime.
        this.squarePresenterProvider = dagger.internal.DoubleCheck.provider(SquarePresenter_Factory.create(this.squareRepositoryProvider, this.squareLocalSourceProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.errorHandlerProvider, this.imageLoaderProvider));
    }

    @Override
    public void inject(SquareFragment fragment) {
        // Overload for SquareFragment; the helper's return value is dropped.
        this.injectSquareFragment(fragment);
    }

    private SquareFragment injectSquareFragment(SquareFragment instance) {
        // The first injection through any of the three overloads builds the cached chain; later
        // ones on the same component reuse the presenter already built.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, this.squarePresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(SquareListFragment fragment) {
        // Overload for SquareListFragment; it uses the same presenter provider as the other two.
        this.injectSquareListFragment(fragment);
    }

    private SquareListFragment injectSquareListFragment(SquareListFragment instance) {
        // Receives the identical cached SquarePresenter given to the other fragment types by this
        // component.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, this.squarePresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(SquareFragment2 fragment) {
        // Overload for SquareFragment2, routed the same way.
        this.injectSquareFragment2(fragment);
    }

    private SquareFragment2 injectSquareFragment2(SquareFragment2 instance) {
        // Same cached presenter, handed to the arms BaseFragment members injector.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, this.squarePresenterProvider.get());
        return instance;
    }

    /**
     * Exposes appComponent.imageLoader() as a Provider without caching; each get() repeats the
     * call and the null check.
     */
    private static class ErrorHandlerProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            com.jess.arms.http.imageloader.ImageLoader errorHandlerInstance = this.appComponent.imageLoader();
            // A null return raises a NullPointerException with this message, so a misconfigured
            // app component fails at the first injection.
            dagger.internal.Preconditions.checkNotNull(errorHandlerInstance, "Cannot return null from a non-@Nullable component method");
            return errorHandlerInstance;
        }
    }

    /**
     * Adapter for appComponent.gson(), taken only by SquareModel_Factory here.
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
     * Adapter for appComponent.application(), used by both the model factory and the presenter
     * factory.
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
     * Returns the AppManager from appComponent.appManager(), null-checked each time.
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
     * Returns the app component's RxErrorHandler for the presenter factory.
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
     * Returns the IRepositoryManager, the first of the model factory's three inputs.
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
     * Collects the two required inputs; setters may be called in any order, and a repeated call
     * overwrites the earlier value.
     */
    public static final class Builder {
        private SquareModule squareModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Fails immediately on null, so a null app component surfaces at this call rather than
            // at build().
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public Builder squareModule(SquareModule squareModule) {
            // The module stored here is passed to SquareFactory and SquareHeaderViewFactory.
            dagger.internal.Preconditions.checkNotNull(squareModule);
            this.squareModule = squareModule;
            return this;
        }

        /**
         * An unset module or app component makes this throw IllegalStateException naming that
         * class. Two builds give two components whose presenters are not shared.
         */
        public SquareComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(this.squareModule, SquareModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerSquareComponent(this.squareModule, this.appComponent);
        }
    }
}
