/*
 * Constructs CreateGroupPresenter objects from an EmptyApiModel and an EmptyView supplied by
 * providers. Each get() builds the presenter with those two values, then asks the remaining four
 * providers for the error handler, application, image loader and app manager. It writes them in
 * through CreateGroupPresenterMembersInjector. The factory itself only holds the six providers, so
 * it returns a newly built presenter on every call.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cyvadex.stalk.contract2.EmptyApiModel;
import com.cyvadex.stalk.contract2.EmptyView;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateGroupPresenterFactory implements dagger.internal.Factory<CreateGroupPresenter> {
    private final Provider<EmptyApiModel> model;
    /**
     * Provides the EmptyView used as the presenter's second constructor argument.
     */
    private final Provider<EmptyView> repository;
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public CreateGroupPresenterFactory(Provider<EmptyApiModel> model,
            Provider<EmptyView> repository, Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application, Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Stored as received; a null provider is not rejected here and only fails with a
        // NullPointerException when get() calls it.
        this.model = model;
        this.repository = repository;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static CreateGroupPresenterFactory create(Provider<EmptyApiModel> model,
            Provider<EmptyView> repository, Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application, Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Thin static wrapper over the constructor; each call returns a separate factory.
        return new CreateGroupPresenterFactory(model, repository, rxErrorHandler, application, imageLoader, appManager);
    }

    @Override
    public CreateGroupPresenter get() {
        // Field injection follows construction, so the presenter's constructor runs before its
        // four injected fields hold values.
        CreateGroupPresenter instance = new CreateGroupPresenter(model.get(),repository.get());
        CreateGroupPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
        CreateGroupPresenterMembersInjector.injectApplication(instance, application.get());
        CreateGroupPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        CreateGroupPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
