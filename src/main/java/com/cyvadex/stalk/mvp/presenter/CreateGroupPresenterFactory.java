package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.b_2;
import com.jess.arms.d.f_2;
import com.cyvadex.stalk.contract2.EmptyApiModel;
import com.cyvadex.stalk.contract2.EmptyView;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CreateGroupPresenter on each get() call. The "repository" field holds the EmptyView;
 * the EmptyApiModel is passed first.
 */
public final class CreateGroupPresenterFactory implements c.c.b_2<CreateGroupPresenter> {
    private final a_2<EmptyApiModel> model;
    private final a_2<EmptyView> repository;
    private final a_2<RxErrorHandler> rxErrorHandler;
    private final a_2<Application> application;
    private final a_2<b_2> imageLoader;
    private final a_2<f_2> appManager;

    public CreateGroupPresenterFactory(a_2<EmptyApiModel> model,
            a_2<EmptyView> repository, a_2<RxErrorHandler> rxErrorHandler,
            a_2<Application> application, a_2<b_2> imageLoader,
            a_2<f_2> appManager) {
        this.model = model;
        this.repository = repository;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static CreateGroupPresenterFactory create(a_2<EmptyApiModel> model,
            a_2<EmptyView> repository, a_2<RxErrorHandler> rxErrorHandler,
            a_2<Application> application, a_2<b_2> imageLoader,
            a_2<f_2> appManager) {
        return new CreateGroupPresenterFactory(model, repository, rxErrorHandler, application, imageLoader, appManager);
    }

    @Override
    public CreateGroupPresenter get() {
        // The argument order, model then view, matches the constructor. Every call makes a new
        // presenter that this factory does not keep.
        CreateGroupPresenter instance = new CreateGroupPresenter(model.get(),repository.get());
        // These four fields are set only after construction, so they are unset inside the
        // CreateGroupPresenter constructor.
        CreateGroupPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
        CreateGroupPresenterMembersInjector.injectApplication(instance, application.get());
        CreateGroupPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        CreateGroupPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
