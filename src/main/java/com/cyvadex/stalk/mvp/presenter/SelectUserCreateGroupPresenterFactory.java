/*
 * Produces SelectUserCreateGroupPresenter instances from a GroupIdModel and a GroupIdView. get()
 * resolves those two providers for the constructor. It then resolves the error handler,
 * application, image loader and app manager and passes each to
 * SelectUserCreateGroupPresenterMembersInjector along with the new presenter. The factory holds
 * only its six providers, so every call returns a separately built presenter. What gets shared
 * between presenters is decided by the providers, not here.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cyvadex.stalk.contract2.GroupIdModel;
import com.cyvadex.stalk.contract2.GroupIdView;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectUserCreateGroupPresenterFactory implements dagger.internal.Factory<SelectUserCreateGroupPresenter> {
    private final Provider<GroupIdModel> model;
    /**
     * Provides the GroupIdView used as the presenter's second constructor argument.
     */
    private final Provider<GroupIdView> repository;
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public SelectUserCreateGroupPresenterFactory(Provider<GroupIdModel> model,
            Provider<GroupIdView> repository, Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application, Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Each provider is stored without a null check; a null one fails with a
        // NullPointerException on the first get().
        this.model = model;
        this.repository = repository;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static SelectUserCreateGroupPresenterFactory create(Provider<GroupIdModel> model,
            Provider<GroupIdView> repository, Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application, Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Same as the constructor; callers get a new factory each time.
        return new SelectUserCreateGroupPresenterFactory(model, repository, rxErrorHandler, application, imageLoader, appManager);
    }

    @Override
    public SelectUserCreateGroupPresenter get() {
        // Construction precedes the four injections, so those fields are unset throughout the
        // presenter's constructor.
        SelectUserCreateGroupPresenter instance = new SelectUserCreateGroupPresenter(model.get(),repository.get());
        SelectUserCreateGroupPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
        SelectUserCreateGroupPresenterMembersInjector.injectApplication(instance, application.get());
        SelectUserCreateGroupPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        SelectUserCreateGroupPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
