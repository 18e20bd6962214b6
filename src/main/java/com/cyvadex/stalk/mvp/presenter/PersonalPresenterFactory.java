/*
 * Creates PersonalPresenter instances pairing a MeModel with a MeView. get() resolves both from
 * their providers and passes them to the constructor. It then resolves the error handler,
 * application, image loader and app manager and stores them through
 * PersonalPresenterMembersInjector. Each call yields a fresh presenter, and the factory keeps no
 * state beyond its six providers.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cyvadex.stalk.contract2.MeModel;
import com.cyvadex.stalk.contract2.MeView;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalPresenterFactory implements dagger.internal.Factory<PersonalPresenter> {
    private final Provider<MeModel> model;
    /**
     * Supplies the MeView that the presenter takes as its second constructor argument.
     */
    private final Provider<MeView> repository;
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public PersonalPresenterFactory(Provider<MeModel> model, Provider<MeView> repository,
            Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Nothing is resolved yet; each provider is first called when get() builds a presenter.
        this.model = model;
        this.repository = repository;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static PersonalPresenterFactory create(Provider<MeModel> model, Provider<MeView> repository,
            Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Equivalent to the constructor, with no caching of the factory.
        return new PersonalPresenterFactory(model, repository, rxErrorHandler, application, imageLoader, appManager);
    }

    @Override
    public PersonalPresenter get() {
        // The four dependencies injected below are absent while this constructor runs, because
        // they are written only after it returns.
        PersonalPresenter instance = new PersonalPresenter(model.get(),repository.get());
        PersonalPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
        PersonalPresenterMembersInjector.injectApplication(instance, application.get());
        PersonalPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        PersonalPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
