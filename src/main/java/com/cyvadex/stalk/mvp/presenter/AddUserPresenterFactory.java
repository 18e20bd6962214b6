/*
 * Produces AddUserPresenter instances pairing a UserRecommendModel with a UserRecommendView. The
 * constructor and create() only record the six providers. get() resolves the model and view for
 * the constructor, then resolves the remaining four providers and passes each value, with the new
 * instance, to a static method of AddUserPresenterMembersInjector. The result is a new presenter
 * per call; the factory holds no other state.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cyvadex.stalk.contract2.UserRecommendModel;
import com.cyvadex.stalk.contract2.UserRecommendView;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddUserPresenterFactory implements dagger.internal.Factory<AddUserPresenter> {
    private final Provider<UserRecommendModel> model;
    /**
     * Provides the UserRecommendView given to the presenter's constructor as its second argument.
     */
    private final Provider<UserRecommendView> repository;
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public AddUserPresenterFactory(Provider<UserRecommendModel> model,
            Provider<UserRecommendView> repository, Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application, Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Assignments are unchecked; a null provider passes through here and only fails with a
        // NullPointerException once get() calls it.
        this.model = model;
        this.repository = repository;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static AddUserPresenterFactory create(Provider<UserRecommendModel> model,
            Provider<UserRecommendView> repository, Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application, Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Behaves exactly like calling the constructor and returns a new factory each time.
        return new AddUserPresenterFactory(model, repository, rxErrorHandler, application, imageLoader, appManager);
    }

    @Override
    public AddUserPresenter get() {
        // The presenter is built before the four injections below, so those dependencies cannot be
        // relied on inside its constructor.
        AddUserPresenter instance = new AddUserPresenter(model.get(),repository.get());
        AddUserPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
        AddUserPresenterMembersInjector.injectApplication(instance, application.get());
        AddUserPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        AddUserPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
