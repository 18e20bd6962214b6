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

/**
 * Builds the object graph for DriveInstryctionActivity from a DriveInstructionModule and an app
 * component. Every field is a provider set once in initialize.
 */
public final class DaggerDriveInstryctionComponent implements DriveInstryctionComponent {
    private d.a.a_2<DriveInstryctionModel> driveInstryctionModelProvider;
    private d.a.a_2<BlankModel> driveInstryctionRepositoryProvider;
    private d.a.a_2<BlankView> driveInstryctionLocalSourceProvider;
    private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;
    private d.a.a_2<Application> applicationProvider;
    private d.a.a_2<com.jess.arms.c.e.b_2> errorHandlerProvider;
    private d.a.a_2<com.jess.arms.d.f_2> imageLoaderProvider;
    private d.a.a_2<Gson> gsonProvider;
    private d.a.a_2<com.jess.arms.d.k> repositoryManagerProvider;
    private d.a.a_2<DriveInstryctionPresenter> driveInstryctionPresenterProvider;

    /**
     * Private, so the only way in is Builder.build, which hands over its two stored values
     * unchanged.
     */
    private DaggerDriveInstryctionComponent(DriveInstructionModule driveInstryctionModuleParam, com.jess.arms.b.a.a_2 appComponentParam) {
        this.initialize(driveInstryctionModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows dependencies: a provider field is read when it is passed to a
     * factory, so it must be set before that line or the factory receives null.
     */
    private void initialize(DriveInstructionModule driveInstryctionModuleParam, com.jess.arms.b.a.a_2 appComponentParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Uses the three app-level providers assigned just above.
        this.driveInstryctionModelProvider = c.c.a_2.b(DriveInstryctionModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The field name says repository, but it yields a BlankModel built from the module and
        // driveInstryctionModelProvider.
        this.driveInstryctionRepositoryProvider = c.c.a_2.b(DriveInstructionFactory.provideDriveInstruction(driveInstryctionModuleParam, this.driveInstryctionModelProvider));
        // Yields the BlankView from the module without any other provider.
        this.driveInstryctionLocalSourceProvider = c.c.a_2.b(ProvideLocationFactory.create(driveInstryctionModuleParam));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        // Assigned last because it depends on the repository and local-source providers plus four
        // app-level ones.
        this.driveInstryctionPresenterProvider = c.c.a_2.b(DriveInstryctionPresenter_Factory.create(this.driveInstryctionRepositoryProvider, this.driveInstryctionLocalSourceProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.errorHandlerProvider, this.imageLoaderProvider));
    }

    @Override
    public void inject(DriveInstryctionActivity activity) {
        this.injectDriveInstryctionActivity(activity);
    }

    /**
     * The activity receives only the value from driveInstryctionPresenterProvider, and no other
     * provider is passed.
     */
    private DriveInstryctionActivity injectDriveInstryctionActivity(DriveInstryctionActivity instance) {
        com.jess.arms.a.c_2.a(instance, this.driveInstryctionPresenterProvider.get());
        return instance;
    }

    /**
     * Stores the app component and asks it for the error handler on every get, keeping no instance
     * between calls.
     */
    private static class ErrorHandlerProvider implements d.a.a_2<com.jess.arms.c.e.b_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        ErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public com.jess.arms.c.e.b_2 get() {
            com.jess.arms.c.e.b_2 errorHandlerInstance = this.appComponent.d();
            // The message records the contract that this app-component accessor never yields null.
            c.c.d_2.a(errorHandlerInstance, "Cannot return null from a non-@Nullable component method");
            return errorHandlerInstance;
        }
    }

    private static class GsonProvider implements d.a.a_2<Gson> {
        private final com.jess.arms.b.a.a_2 appComponent;

        GsonProvider(com.jess.arms.b.a.a_2 appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Gson get() {
            Gson gsonInstance = this.appComponent.b();
            c.c.d_2.a(gsonInstance, "Cannot return null from a non-@Nullable component method");
            return gsonInstance;
        }
    }

    private static class ApplicationProvider implements d.a.a_2<Application> {
        private final com.jess.arms.b.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.b.a.a_2 appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Application get() {
            Application applicationInstance = this.appComponent.a();
            c.c.d_2.a(applicationInstance, "Cannot return null from a non-@Nullable component method");
            return applicationInstance;
        }
    }

    /**
     * Follows the same pattern as the other nested providers: one accessor of the app component
     * per get call, with the same non-null message.
     */
    private static class ImageLoaderProvider implements d.a.a_2<com.jess.arms.d.f_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public com.jess.arms.d.f_2 get() {
            com.jess.arms.d.f_2 imageLoaderInstance = this.appComponent.f();
            c.c.d_2.a(imageLoaderInstance, "Cannot return null from a non-@Nullable component method");
            return imageLoaderInstance;
        }
    }

    private static class RxErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
        private final com.jess.arms.b.a.a_2 appComponent;

        RxErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler rxErrorHandlerInstance = this.appComponent.c();
            c.c.d_2.a(rxErrorHandlerInstance, "Cannot return null from a non-@Nullable component method");
            return rxErrorHandlerInstance;
        }
    }

    private static class RepositoryManagerProvider implements d.a.a_2<com.jess.arms.d.k> {
        private final com.jess.arms.b.a.a_2 appComponent;

        RepositoryManagerProvider(com.jess.arms.b.a.a_2 appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public com.jess.arms.d.k get() {
            com.jess.arms.d.k repositoryManagerInstance = this.appComponent.h();
            c.c.d_2.a(repositoryManagerInstance, "Cannot return null from a non-@Nullable component method");
            return repositoryManagerInstance;
        }
    }

    /**
     * build needs both driveInstryctionModule and appComponent set first, and nothing fills a
     * skipped one. Each setter returns the builder for chaining and overwrites any earlier value.
     */
    public static final class Builder {
        private DriveInstructionModule driveInstryctionModule;
        private com.jess.arms.b.a.a_2 appComponent;

        private Builder() {
        }

        public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
            c.c.d_2.a(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public Builder driveInstryctionModule(DriveInstructionModule driveInstryctionModule) {
            c.c.d_2.a(driveInstryctionModule);
            this.driveInstryctionModule = driveInstryctionModule;
            return this;
        }

        public DriveInstryctionComponent build() {
            c.c.d_2.a(this.driveInstryctionModule, DriveInstructionModule.class);
            c.c.d_2.a(this.appComponent, com.jess.arms.b.a.a_2.class);
            return new DaggerDriveInstryctionComponent(this.driveInstryctionModule, this.appComponent);
        }
    }
}
