package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.b_2;
import com.jess.arms.d.f_2;
import com.cyvadex.stalk.contract2.GroupIdModel;
import com.cyvadex.stalk.contract2.GroupIdView;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SelectUserCreateGroupPresenter on each get() call. Despite its name, "repository" holds
 * the GroupIdView; the GroupIdModel is the first argument.
 */
public final class SelectUserCreateGroupPresenterFactory implements c.c.b_2<SelectUserCreateGroupPresenter> {
    private final a_2<GroupIdModel> model;
    private final a_2<GroupIdView> repository;
    private final a_2<RxErrorHandler> rxErrorHandler;
    private final a_2<Application> application;
    private final a_2<b_2> imageLoader;
    private final a_2<f_2> appManager;

    public SelectUserCreateGroupPresenterFactory(a_2<GroupIdModel> model,
            a_2<GroupIdView> repository, a_2<RxErrorHandler> rxErrorHandler,
            a_2<Application> application, a_2<b_2> imageLoader,
            a_2<f_2> appManager) {
        this.model = model;
        this.repository = repository;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static SelectUserCreateGroupPresenterFactory create(a_2<GroupIdModel> model,
            a_2<GroupIdView> repository, a_2<RxErrorHandler> rxErrorHandler,
            a_2<Application> application, a_2<b_2> imageLoader,
            a_2<f_2> appManager) {
        return new SelectUserCreateGroupPresenterFactory(model, repository, rxErrorHandler, application, imageLoader, appManager);
    }

    @Override
    public SelectUserCreateGroupPresenter get() {
        // Arguments follow the constructor order: model, then view. No instance is cached, so two
        // calls give two separate presenters.
        SelectUserCreateGroupPresenter instance = new SelectUserCreateGroupPresenter(model.get(),repository.get());
        // The four fields are set after construction. Code in the presenter's constructor sees
        // them unset.
        SelectUserCreateGroupPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
        SelectUserCreateGroupPresenterMembersInjector.injectApplication(instance, application.get());
        SelectUserCreateGroupPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        SelectUserCreateGroupPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
