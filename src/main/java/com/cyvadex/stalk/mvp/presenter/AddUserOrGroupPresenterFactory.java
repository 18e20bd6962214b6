package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.b_2;
import com.jess.arms.d.f_2;
import com.cyvadex.stalk.contract2.GenericModel;
import com.cyvadex.stalk.contract2.PlainView;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an AddUserOrGoupPresenter, with the class name spelled as declared, on each get() call.
 * "repository" holds the PlainView.
 */
public final class AddUserOrGroupPresenterFactory implements c.c.b_2<AddUserOrGoupPresenter> {
    private final a_2<GenericModel> model;
    private final a_2<PlainView> repository;
    private final a_2<RxErrorHandler> rxErrorHandler;
    private final a_2<Application> application;
    private final a_2<b_2> imageLoader;
    private final a_2<f_2> appManager;

    public AddUserOrGroupPresenterFactory(a_2<GenericModel> model, a_2<PlainView> repository,
            a_2<RxErrorHandler> rxErrorHandler, a_2<Application> application, a_2<b_2> imageLoader,
            a_2<f_2> appManager) {
        this.model = model;
        this.repository = repository;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static AddUserOrGroupPresenterFactory create(a_2<GenericModel> model, a_2<PlainView> repository,
            a_2<RxErrorHandler> rxErrorHandler, a_2<Application> application, a_2<b_2> imageLoader,
            a_2<f_2> appManager) {
        return new AddUserOrGroupPresenterFactory(model, repository, rxErrorHandler, application, imageLoader, appManager);
    }

    @Override
    public AddUserOrGoupPresenter get() {
        // The GenericModel goes first and the PlainView second. Every call creates a separate
        // presenter; none is cached.
        AddUserOrGoupPresenter instance = new AddUserOrGoupPresenter(model.get(),repository.get());
        // These four fields are assigned after the constructor, so the constructor must not depend
        // on them.
        AddUserOrGroupPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
        AddUserOrGroupPresenterMembersInjector.injectApplication(instance, application.get());
        AddUserOrGroupPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        AddUserOrGroupPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
