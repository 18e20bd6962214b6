package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.b_2;
import com.jess.arms.d.f_2;
import com.cyvadex.stalk.contract2.MeModel;
import com.cyvadex.stalk.contract2.MeView;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PersonalPresenter on each get() call. The "repository" field actually holds the MeView
 * passed in.
 */
public final class PersonalPresenterFactory implements c.c.b_2<PersonalPresenter> {
    private final a_2<MeModel> model;
    private final a_2<MeView> repository;
    private final a_2<RxErrorHandler> rxErrorHandler;
    private final a_2<Application> application;
    private final a_2<b_2> imageLoader;
    private final a_2<f_2> appManager;

    public PersonalPresenterFactory(a_2<MeModel> model, a_2<MeView> repository,
            a_2<RxErrorHandler> rxErrorHandler, a_2<Application> application, a_2<b_2> imageLoader,
            a_2<f_2> appManager) {
        this.model = model;
        this.repository = repository;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static PersonalPresenterFactory create(a_2<MeModel> model, a_2<MeView> repository,
            a_2<RxErrorHandler> rxErrorHandler, a_2<Application> application, a_2<b_2> imageLoader,
            a_2<f_2> appManager) {
        return new PersonalPresenterFactory(model, repository, rxErrorHandler, application, imageLoader, appManager);
    }

    @Override
    public PersonalPresenter get() {
        // The MeModel goes first and the MeView second. Each call returns a new presenter and
        // keeps no reference to it.
        PersonalPresenter instance = new PersonalPresenter(model.get(),repository.get());
        // The injected fields are assigned only after construction, so they are not yet set while
        // the PersonalPresenter constructor runs.
        PersonalPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
        PersonalPresenterMembersInjector.injectApplication(instance, application.get());
        PersonalPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        PersonalPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
