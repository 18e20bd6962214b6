package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.b_2;
import com.jess.arms.d.f_2;
import com.cyvadex.stalk.contract2.UserRecommendModel;
import com.cyvadex.stalk.contract2.UserRecommendView;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AddUserPresenter on each get() call. Despite its name, the "repository" field holds
 * the UserRecommendView.
 */
public final class AddUserPresenterFactory implements c.c.b_2<AddUserPresenter> {
    private final a_2<UserRecommendModel> model;
    private final a_2<UserRecommendView> repository;
    private final a_2<RxErrorHandler> rxErrorHandler;
    private final a_2<Application> application;
    private final a_2<b_2> imageLoader;
    private final a_2<f_2> appManager;

    public AddUserPresenterFactory(a_2<UserRecommendModel> model,
            a_2<UserRecommendView> repository, a_2<RxErrorHandler> rxErrorHandler,
            a_2<Application> application, a_2<b_2> imageLoader,
            a_2<f_2> appManager) {
        this.model = model;
        this.repository = repository;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static AddUserPresenterFactory create(a_2<UserRecommendModel> model,
            a_2<UserRecommendView> repository, a_2<RxErrorHandler> rxErrorHandler,
            a_2<Application> application, a_2<b_2> imageLoader,
            a_2<f_2> appManager) {
        return new AddUserPresenterFactory(model, repository, rxErrorHandler, application, imageLoader, appManager);
    }

    @Override
    public AddUserPresenter get() {
        // The UserRecommendModel goes first and the view second. Each call constructs a new
        // presenter that this factory does not keep.
        AddUserPresenter instance = new AddUserPresenter(model.get(),repository.get());
        // The AddUserPresenterMembersInjector setters run after construction, so these fields are
        // unset inside the AddUserPresenter constructor.
        AddUserPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
        AddUserPresenterMembersInjector.injectApplication(instance, application.get());
        AddUserPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        AddUserPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
