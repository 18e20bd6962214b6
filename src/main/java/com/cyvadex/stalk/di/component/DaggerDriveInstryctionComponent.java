/*
 * Builds the presenter for a DriveInstryctionActivity from a DriveInstructionModule and an arms
 * AppComponent. Builder collects both, and build() checks them and calls the private constructor.
 * initialize then wires the providers: uncached adapters that read six services from the app
 * component, and DoubleCheck-cached providers for the model, the module's BlankModel and
 * BlankView, and the presenter. inject pulls the presenter from that chain and hands it to the
 * activity. DoubleCheck defers each wrapped factory until its first get(), so the chain is not
 * built before inject is called.
 */
package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.module.DriveInstructionFactory;
import com.cyvadex.stalk.module.DriveInstructionModule;
import com.cyvadex.stalk.module.ProvideLocationFactory;
import com.cyvadex.stalk.contract2.BlankModel;
import com.cyvadex.stalk.contract2.BlankView;
import com.cyvadex.stalk.mvp.model.DriveInstryctionModel;
import com.cyvadex.stalk.mvp.model.DriveInstryctionModel_Factory;
import com.cyvadex.stalk.mvp.presenter.DriveInstryctionPresenter;
import com.cyvadex.stalk.mvp.presenter.DriveInstryctionPresenter_Factory;
import com.cyvadex.stalk.mvp.ui.activity.chat.DriveInstryctionActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDriveInstryctionComponent implements DriveInstryctionComponent {
    /**
     * Wrapped in DoubleCheck, so the first get() builds one DriveInstryctionModel and every later
     * get() on this component returns it.
     */
    private javax.inject.Provider<DriveInstryctionModel> driveInstryctionModelProvider;
    /**
     * Typed BlankModel and built by the module's DriveInstructionFactory from the cached model, so
     * it exists at most once per component.
     */
    private javax.inject.Provider<BlankModel> driveInstryctionRepositoryProvider;
    /**
     * Typed BlankView and produced by ProvideLocationFactory from the module alone, without the
     * model; also cached.
     */
    private javax.inject.Provider<BlankView> driveInstryctionLocalSourceProvider;
    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    private javax.inject.Provider<Application> applicationProvider;
    /**
     * Holds the ImageLoader read from appComponent.imageLoader(); it is the fifth argument to the
     * presenter factory.
     */
    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> errorHandlerProvider;
    /**
     * Holds the AppManager read from appComponent.appManager(); it is the sixth argument to the
     * presenter factory.
     */
    private javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;
    private javax.inject.Provider<Gson> gsonProvider;
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    /**
     * Top of the chain and cached, so repeated inject calls on one component instance receive the
     * same presenter.
     */
    private javax.inject.Provider<DriveInstryctionPresenter> driveInstryctionPresenterProvider;

    /**
     * Private, so a component can only come from Builder.build(), after its null and requirement
     * checks.
     */
    private DaggerDriveInstryctionComponent(DriveInstructionModule driveInstryctionModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
        this.initialize(driveInstryctionModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call receives the field values as they are at that moment. A
     * provider must therefore be assigned before any line that passes it, or the factory would
     * hold null.
     */
    private void initialize(DriveInstructionModule driveInstryctionModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
        // The three app-component adapters come first because the model factory on the next lines
        // takes all three.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.driveInstryctionModelProvider = dagger.internal.DoubleCheck.provider(DriveInstryctionModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Follows the model line because it takes the cached model provider;
        // DriveInstructionFactory also receives the module instance given to the builder.
        this.driveInstryctionRepositoryProvider = dagger.internal.DoubleCheck.provider(DriveInstructionFactory.create(driveInstryctionModuleParam, this.driveInstryctionModelProvider));
        // Needs only the module, yet it is cached too, so one BlankView serves this component.
        this.driveInstryctionLocalSourceProvider = dagger.internal.DoubleCheck.provider(ProvideLocationFactory.create(driveInstryctionModuleParam));
        // These three adapters can be set late because only the presenter factory, assigned last,
        // takes them.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        // Passes, in this order: the BlankModel, BlankView, RxErrorHandler, Application,
        // ImageLoader and AppManager providers; the presenter is cached like the model.
        this.driveInstryctionPresenterProvider = dagger.internal.DoubleCheck.provider(DriveInstryctionPresenter_Factory.create(this.driveInstryctionRepositoryProvider, this.driveInstryctionLocalSourceProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.errorHandlerProvider, this.imageLoaderProvider));
    }

    @Override
    public void inject(DriveInstryctionActivity activity) {
        // Delegates to the private helper, and the instance that helper returns is discarded.
        this.injectDriveInstryctionActivity(activity);
    }

    private DriveInstryctionActivity injectDriveInstryctionActivity(DriveInstryctionActivity instance) {
        // The first get() runs the cached chain of model, BlankModel, BlankView and presenter, and
        // later calls reuse it; the presenter is then passed to the arms BaseActivity members
        // injector.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.driveInstryctionPresenterProvider.get());
        return instance;
    }

    /**
     * Adapter that exposes appComponent.imageLoader() as a Provider; each get() asks the app
     * component again, with no caching at this level.
     */
    private static class ErrorHandlerProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            com.jess.arms.http.imageloader.ImageLoader errorHandlerInstance = this.appComponent.imageLoader();
            // A null from the app component stops here with a NullPointerException carrying this
            // message, instead of reaching the presenter factory.
            dagger.internal.Preconditions.checkNotNull(errorHandlerInstance, "Cannot return null from a non-@Nullable component method");
            return errorHandlerInstance;
        }
    }

    /**
     * Adapter for appComponent.gson(); in this graph only the model factory takes it.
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
     * Adapter for appComponent.application(); both the model factory and the presenter factory
     * take it.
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
     * Supplies the AppManager from appComponent.appManager(), rechecked for null on every get().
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
     * Supplies the RxErrorHandler from the app component; the presenter factory is its only
     * consumer.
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
     * Supplies the IRepositoryManager that the model factory takes first among its three
     * providers.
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
     * Both setters must be called before build(), in either order; calling one twice keeps the
     * last value.
     */
    public static final class Builder {
        private DriveInstructionModule driveInstryctionModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Rejects null at once, so a null app component fails at this call rather than inside
            // build().
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public Builder driveInstructionModule(DriveInstructionModule driveInstryctionModule) {
            // Same immediate null check for the module that later feeds DriveInstructionFactory
            // and ProvideLocationFactory.
            dagger.internal.Preconditions.checkNotNull(driveInstryctionModule);
            this.driveInstryctionModule = driveInstryctionModule;
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing class if either setter was skipped. Each
         * successful call creates a separate component with its own cached model and presenter.
         */
        public DriveInstryctionComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(this.driveInstryctionModule, DriveInstructionModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerDriveInstryctionComponent(this.driveInstryctionModule, this.appComponent);
        }
    }
}
