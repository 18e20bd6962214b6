/*
 * Assembles a CountPresenter from a CountModel2 and a CountView, each taken from a provider at
 * get() time. Once the presenter exists, get() fills its error handler, application, image loader
 * and app manager through CountPresenterMembersInjector, in that order. Since nothing is cached,
 * every get() call returns a distinct presenter built from whatever the providers hand back at
 * that moment.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cyvadex.stalk.contract2.CountModel2;
import com.cyvadex.stalk.contract2.CountView;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CountPresenterFactory implements dagger.internal.Factory<CountPresenter> {
    private final Provider<CountModel2> model;
    /**
     * Yields the CountView that the presenter receives as its second constructor argument.
     */
    private final Provider<CountView> repository;
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public CountPresenterFactory(Provider<CountModel2> model, Provider<CountView> repository,
            Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // No provider is invoked here; all resolution is deferred to get().
        this.model = model;
        this.repository = repository;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static CountPresenterFactory create(Provider<CountModel2> model, Provider<CountView> repository,
            Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Same result as the constructor; exists so callers can obtain the factory through a
        // static method.
        return new CountPresenterFactory(model, repository, rxErrorHandler, application, imageLoader, appManager);
    }

    @Override
    public CountPresenter get() {
        // Constructor injection covers only the model and view; the other four dependencies arrive
        // afterwards and are unset during construction.
        CountPresenter instance = new CountPresenter(model.get(),repository.get());
        CountPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
        CountPresenterMembersInjector.injectApplication(instance, application.get());
        CountPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        CountPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
