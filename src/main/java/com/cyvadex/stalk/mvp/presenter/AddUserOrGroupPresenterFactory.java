/*
 * Creates AddUserOrGoupPresenter instances for a GenericModel paired with a PlainView. On each
 * get() the factory pulls the model and view from their providers to construct the presenter. It
 * then pulls four framework objects and passes them through AddUserOrGroupPresenterMembersInjector
 * in a fixed order: error handler, application, image loader, app manager. No presenter is cached,
 * so two get() calls give two independent presenters.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cyvadex.stalk.contract2.GenericModel;
import com.cyvadex.stalk.contract2.PlainView;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddUserOrGroupPresenterFactory implements dagger.internal.Factory<AddUserOrGoupPresenter> {
    private final Provider<GenericModel> model;
    /**
     * Holds the PlainView provider whose value becomes the presenter's second constructor
     * argument.
     */
    private final Provider<PlainView> repository;
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public AddUserOrGroupPresenterFactory(Provider<GenericModel> model, Provider<PlainView> repository,
            Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Only references are kept here; no provider is called until get(), so a misconfigured
        // provider surfaces on the first presenter request.
        this.model = model;
        this.repository = repository;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static AddUserOrGroupPresenterFactory create(Provider<GenericModel> model, Provider<PlainView> repository,
            Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Static entry point equal to the constructor; it adds no caching, so each call yields a
        // separate factory.
        return new AddUserOrGroupPresenterFactory(model, repository, rxErrorHandler, application, imageLoader, appManager);
    }

    @Override
    public AddUserOrGoupPresenter get() {
        // The injected fields are filled only after this constructor returns, so code inside it
        // sees them unset.
        AddUserOrGoupPresenter instance = new AddUserOrGoupPresenter(model.get(),repository.get());
        AddUserOrGroupPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
        AddUserOrGroupPresenterMembersInjector.injectApplication(instance, application.get());
        AddUserOrGroupPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        AddUserOrGroupPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
