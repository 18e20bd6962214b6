package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.b_2;
import com.jess.arms.d.f_2;
import com.cyvadex.stalk.contract2.GroupRecommendModel;
import com.cyvadex.stalk.contract2.GroupRecommendView;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AddGroupPresenter on each get() call. The field named "repository" holds the
 * GroupRecommendView, not a repository.
 */
public final class AddGroupPresenterFactory implements c.c.b_2<AddGroupPresenter> {
    private final a_2<GroupRecommendModel> model;
    private final a_2<GroupRecommendView> repository;
    private final a_2<RxErrorHandler> rxErrorHandler;
    private final a_2<Application> application;
    private final a_2<b_2> imageLoader;
    private final a_2<f_2> appManager;

    public AddGroupPresenterFactory(a_2<GroupRecommendModel> model,
            a_2<GroupRecommendView> repository, a_2<RxErrorHandler> rxErrorHandler,
            a_2<Application> application, a_2<b_2> imageLoader,
            a_2<f_2> appManager) {
        this.model = model;
        this.repository = repository;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static AddGroupPresenterFactory create(a_2<GroupRecommendModel> model,
            a_2<GroupRecommendView> repository, a_2<RxErrorHandler> rxErrorHandler,
            a_2<Application> application, a_2<b_2> imageLoader,
            a_2<f_2> appManager) {
        return new AddGroupPresenterFactory(model, repository, rxErrorHandler, application, imageLoader, appManager);
    }

    @Override
    public AddGroupPresenter get() {
        // The GroupRecommendModel goes first and the view second. Every call constructs a new
        // presenter; nothing is shared between calls.
        AddGroupPresenter instance = new AddGroupPresenter(model.get(),repository.get());
        // These injections run after the constructor, so the constructor must not use these four
        // fields.
        AddGroupPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
        AddGroupPresenterMembersInjector.injectApplication(instance, application.get());
        AddGroupPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        AddGroupPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
