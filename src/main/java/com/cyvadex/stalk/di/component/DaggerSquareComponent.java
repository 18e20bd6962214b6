package com.cyvadex.stalk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.cyvadex.stalk.contract.SquareService;
import com.cyvadex.stalk.contract.SquareView;
import com.cyvadex.stalk.module.SquareFactory;
import com.cyvadex.stalk.module.SquareHeaderViewFactory;
import com.cyvadex.stalk.module.SquarePresenter2;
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
 * SquarePresenter2 module and an app component. Each field is a provider that is filled once in
 * initialize.
 */
public final class DaggerSquareComponent implements SquareComponent {
    private d.a.a_2<SquareModel> squareModelProvider;
    private d.a.a_2<SquareService> squareRepositoryProvider;
    private d.a.a_2<SquareView> squareLocalSourceProvider;
    private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;
    private d.a.a_2<Application> applicationProvider;
    private d.a.a_2<com.jess.arms.c.e.b_2> errorHandlerProvider;
    private d.a.a_2<com.jess.arms.d.f_2> imageLoaderProvider;
    private d.a.a_2<Gson> gsonProvider;
    private d.a.a_2<com.jess.arms.d.k> repositoryManagerProvider;
    private d.a.a_2<SquarePresenter> squarePresenterProvider;

    /**
     * Private, so instances come only from Builder.build, which passes both arguments through
     * unchanged.
     */
    private DaggerSquareComponent(SquarePresenter2 squareModuleParam, com.jess.arms.b.a.a_2 appComponentParam) {
        this.initialize(squareModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory reads the provider fields at the moment it is created, so a
     * field used as an argument must already be assigned or null would be passed in.
     */
    private void initialize(SquarePresenter2 squareModuleParam, com.jess.arms.b.a.a_2 appComponentParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Needs repositoryManagerProvider, gsonProvider and applicationProvider, which is why
        // those three are set first.
        this.squareModelProvider = c.c.a_2.b(SquareModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Despite its name, this field supplies a SquareService built from the module and the
        // model provider assigned on the line above.
        this.squareRepositoryProvider = c.c.a_2.b(SquareFactory.provideSquareView(squareModuleParam, this.squareModelProvider));
        // Supplies the SquareView, taken from the module alone.
        this.squareLocalSourceProvider = c.c.a_2.b(SquareHeaderViewFactory.create(squareModuleParam));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        // Comes last because it takes six providers, including applicationProvider, which the
        // model factory above also uses.
        this.squarePresenterProvider = c.c.a_2.b(SquarePresenter_Factory.create(this.squareRepositoryProvider, this.squareLocalSourceProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.errorHandlerProvider, this.imageLoaderProvider));
    }

    @Override
    public void inject(SquareFragment fragment) {
        this.injectSquareFragment(fragment);
    }

    /**
     * SquareFragment, SquareListFragment and SquareFragment2 all take their presenter from
     * squarePresenterProvider, which is read on each injection.
     */
    private SquareFragment injectSquareFragment(SquareFragment instance) {
        com.jess.arms.a.f_2.a(instance, this.squarePresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(SquareListFragment fragment) {
        this.injectSquareListFragment(fragment);
    }

    private SquareListFragment injectSquareListFragment(SquareListFragment instance) {
        com.jess.arms.a.f_2.a(instance, this.squarePresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(SquareFragment2 fragment) {
        this.injectSquareFragment2(fragment);
    }

    private SquareFragment2 injectSquareFragment2(SquareFragment2 instance) {
        com.jess.arms.a.f_2.a(instance, this.squarePresenterProvider.get());
        return instance;
    }

    /**
     * Keeps only the app component. Every get call asks it for the error handler again, so nothing
     * is stored here.
     */
    private static class ErrorHandlerProvider implements d.a.a_2<com.jess.arms.c.e.b_2> {
        private final com.jess.arms.b.a.a_2 appComponent;

        ErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public com.jess.arms.c.e.b_2 get() {
            com.jess.arms.c.e.b_2 errorHandlerInstance = this.appComponent.d();
            // The message states the rule: this accessor of the app component must not return
            // null.
            c.c.d_2.a(errorHandlerInstance, "Cannot return null from a non-@Nullable component method");
            return errorHandlerInstance;
        }
    }

    /**
     * Like the other nested providers, this holds no Gson of its own and defers each get call to
     * the app component.
     */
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
     * Both setters must be called before build, because build supplies no default for a skipped
     * value. Calling a setter again replaces the earlier value.
     */
    public static final class Builder {
        private SquarePresenter2 squareModule;
        private com.jess.arms.b.a.a_2 appComponent;

        private Builder() {
        }

        public Builder appComponent(com.jess.arms.b.a.a_2 appComponent) {
            c.c.d_2.a(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public Builder squareModule(SquarePresenter2 squareModule) {
            c.c.d_2.a(squareModule);
            this.squareModule = squareModule;
            return this;
        }

        public SquareComponent build() {
            c.c.d_2.a(this.squareModule, SquarePresenter2.class);
            c.c.d_2.a(this.appComponent, com.jess.arms.b.a.a_2.class);
            return new DaggerSquareComponent(this.squareModule, this.appComponent);
        }
    }
}
