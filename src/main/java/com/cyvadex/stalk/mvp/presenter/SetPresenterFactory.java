/*
 * Creates SetPresenter objects from a LogoutModel and a MiscView, both taken from providers when
 * get() runs. Once constructed, the presenter receives its error handler, application, image
 * loader and app manager through SetPresenterMembersInjector. The factory keeps no presenter, so
 * each get() produces a new one from the providers' current values.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cyvadex.stalk.contract2.LogoutModel;
import com.cyvadex.stalk.contract2.MiscView;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPresenterFactory implements dagger.internal.Factory<SetPresenter> {
    private final Provider<LogoutModel> model;
    /**
     * Supplies the MiscView that becomes the presenter's second constructor argument.
     */
    private final Provider<MiscView> repository;
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public SetPresenterFactory(Provider<LogoutModel> model, Provider<MiscView> repository,
            Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Providers are only recorded here; a null one goes unnoticed until get() calls it and
        // throws NullPointerException.
        this.model = model;
        this.repository = repository;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static SetPresenterFactory create(Provider<LogoutModel> model, Provider<MiscView> repository,
            Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Delegates straight to the constructor and caches nothing.
        return new SetPresenterFactory(model, repository, rxErrorHandler, application, imageLoader, appManager);
    }

    @Override
    public SetPresenter get() {
        // The four framework fields are assigned only after this returns, so the SetPresenter
        // constructor must not use them.
        SetPresenter instance = new SetPresenter(model.get(),repository.get());
        SetPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
        SetPresenterMembersInjector.injectApplication(instance, application.get());
        SetPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        SetPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
