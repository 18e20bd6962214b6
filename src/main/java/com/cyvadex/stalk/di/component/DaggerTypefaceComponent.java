package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.module.ProvideSettingsFactory;
import com.cyvadex.stalk.module.TypefaceFactory;
import com.cyvadex.stalk.module.TypefacePresenter2;
import com.cyvadex.stalk.contract2.BareModel;
import com.cyvadex.stalk.contract2.BareView;
import com.cyvadex.stalk.mvp.model.TypefaceModel;
import com.cyvadex.stalk.mvp.model.TypefaceModel_Factory;
import com.cyvadex.stalk.mvp.presenter.TypefacePresenter;
import com.cyvadex.stalk.mvp.presenter.TypefacePresenterFactory;
import com.cyvadex.stalk.mvp.ui.activity.mine.TypefaceActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for TypefaceActivity from a TypefacePresenter2 module and an app
 * component. Its providers are assigned once in initialize.
 */
public final class DaggerTypefaceComponent implements TypefaceComponent {
    private d.a.a_2<TypefaceModel> typefaceModelProvider;
    private d.a.a_2<BareModel> typefaceRepositoryProvider;
    private d.a.a_2<BareView> typefaceLocalSourceProvider;
    private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;
    private d.a.a_2<Application> applicationProvider;
    private d.a.a_2<com.jess.arms.c.e.b_2> errorHandlerProvider;
    private d.a.a_2<com.jess.arms.d.f_2> imageLoaderProvider;
    private d.a.a_2<Gson> gsonProvider;
    private d.a.a_2<com.jess.arms.d.k> repositoryManagerProvider;
    private d.a.a_2<TypefacePresenter> typefacePresenterProvider;

    /**
     * Private, so Builder.build is the only caller, and it passes its stored module and app
     * component as they are.
     */
    private DaggerTypefaceComponent(TypefacePresenter2 typefaceModuleParam, com.jess.arms.b.a.a_2 appComponentParam) {
        this.initialize(typefaceModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keep this order: a provider field is captured when handed to a factory, so moving an
     * assignment below its first use would pass null.
     */
    private void initialize(TypefacePresenter2 typefaceModuleParam, com.jess.arms.b.a.a_2 appComponentParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Depends on the three app-level providers set on the lines above.
        this.typefaceModelProvider = c.c.a_2.b(TypefaceModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Although named a repository provider, this supplies a BareModel made from the module and
        // typefaceModelProvider.
        this.typefaceRepositoryProvider = c.c.a_2.b(TypefaceFactory.provideTypeface(typefaceModuleParam, this.typefaceModelProvider));
        // Supplies the BareView from the module only.
        this.typefaceLocalSourceProvider = c.c.a_2.b(ProvideSettingsFactory.create(typefaceModuleParam));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        // Needs typefaceRepositoryProvider and typefaceLocalSourceProvider plus four app-level
        // providers, so it comes last.
        this.typefacePresenterProvider = c.c.a_2.b(TypefacePresenterFactory.create(this.typefaceRepositoryProvider, this.typefaceLocalSourceProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.errorHandlerProvider, this.imageLoaderProvider));
    }

    @Override
    public void inject(TypefaceActivity activity) {
        this.injectTypefaceActivity(activity);
    }

    /**
     * The activity is handed only the value from typefacePresenterProvider.
     */
    private TypefaceActivity injectTypefaceActivity(TypefaceActivity instance) {
        com.jess.arms.a.c_2.a(instance, this.typefacePresenterProvider.get());
        return instance;
    }

    /**
     * Holds just the app component, and the error handler is fetched anew on each get rather than
     * kept here.
     */
    private static class ErrorHandlerProvider implements d.a.a_2<com.jess.arms.c.e.b_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        ErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public com.jess.arms.c.e.b_2 get() {
            com.jess.arms.c.e.b_2 errorHandlerInstance = this.appComponent.d();
            // The message names the rule that this accessor must not return null.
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

    /**
     * As with the sibling providers, each get defers to the app component's RxErrorHandler
     * accessor.
     */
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
     * Set both typefaceModule and appComponent before build, which has no defaults. Setters chain,
     * and a repeated call replaces the earlier value.
     */
    public static final class Builder {
        private TypefacePresenter2 typefaceModule;
        private com.jess.arms.b.a.a_2 appComponent;

        private Builder() {
        }

        public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
            c.c.d_2.a(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public Builder typefaceModule(TypefacePresenter2 typefaceModule) {
            c.c.d_2.a(typefaceModule);
            this.typefaceModule = typefaceModule;
            return this;
        }

        public TypefaceComponent build() {
            c.c.d_2.a(this.typefaceModule, TypefacePresenter2.class);
            c.c.d_2.a(this.appComponent, com.jess.arms.b.a.a_2.class);
            return new DaggerTypefaceComponent(this.typefaceModule, this.appComponent);
        }
    }
}
