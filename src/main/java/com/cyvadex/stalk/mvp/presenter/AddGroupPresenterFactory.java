/*
 * Builds an AddGroupPresenter on demand from six providers. get() first asks the model and view
 * providers for the two constructor arguments. It then hands the error handler, application, image
 * loader and app manager to AddGroupPresenterMembersInjector, which writes them into the new
 * presenter's fields. The factory keeps nothing but the providers, so every get() call builds a
 * fresh presenter; whether the injected objects are shared across presenters depends on the
 * providers.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cyvadex.stalk.contract2.GroupRecommendModel;
import com.cyvadex.stalk.contract2.GroupRecommendView;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddGroupPresenterFactory implements dagger.internal.Factory<AddGroupPresenter> {
    private final Provider<GroupRecommendModel> model;
    /**
     * Supplies the GroupRecommendView passed as the presenter's second constructor argument.
     */
    private final Provider<GroupRecommendView> repository;
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public AddGroupPresenterFactory(Provider<GroupRecommendModel> model,
            Provider<GroupRecommendView> repository, Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application, Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Providers are stored without null checks; a null one only fails, with a
        // NullPointerException, when get() first calls it.
        this.model = model;
        this.repository = repository;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static AddGroupPresenterFactory create(Provider<GroupRecommendModel> model,
            Provider<GroupRecommendView> repository, Provider<RxErrorHandler> rxErrorHandler,
            Provider<Application> application, Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        return new AddGroupPresenterFactory(model, repository, rxErrorHandler, application, imageLoader, appManager);
    }

    @Override
    public AddGroupPresenter get() {
        // Construction comes before field injection, so the four injected fields are still unset
        // while the AddGroupPresenter constructor runs and must not be used there.
        AddGroupPresenter instance = new AddGroupPresenter(model.get(),repository.get());
        AddGroupPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
        AddGroupPresenterMembersInjector.injectApplication(instance, application.get());
        AddGroupPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        AddGroupPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
