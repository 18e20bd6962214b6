package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.b_2;
import com.jess.arms.d.f_2;
import com.cyvadex.stalk.contract2.LogoutModel;
import com.cyvadex.stalk.contract2.MiscView;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SetPresenter on each get() call. The field named "repository" holds the MiscView; the
 * LogoutModel comes first.
 */
public final class SetPresenterFactory implements c.c.b_2<SetPresenter> {
    private final a_2<LogoutModel> model;
    private final a_2<MiscView> repository;
    private final a_2<RxErrorHandler> rxErrorHandler;
    private final a_2<Application> application;
    private final a_2<b_2> imageLoader;
    private final a_2<f_2> appManager;

    public SetPresenterFactory(a_2<LogoutModel> model, a_2<MiscView> repository,
            a_2<RxErrorHandler> rxErrorHandler, a_2<Application> application, a_2<b_2> imageLoader,
            a_2<f_2> appManager) {
        this.model = model;
        this.repository = repository;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static SetPresenterFactory create(a_2<LogoutModel> model, a_2<MiscView> repository,
            a_2<RxErrorHandler> rxErrorHandler, a_2<Application> application, a_2<b_2> imageLoader,
            a_2<f_2> appManager) {
        return new SetPresenterFactory(model, repository, rxErrorHandler, application, imageLoader, appManager);
    }

    @Override
    public SetPresenter get() {
        // Model first, view second, as the constructor expects. A new presenter is made on every
        // call.
        SetPresenter instance = new SetPresenter(model.get(),repository.get());
        // These fields are set after construction and remain unset while the SetPresenter
        // constructor runs.
        SetPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
        SetPresenterMembersInjector.injectApplication(instance, application.get());
        SetPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        SetPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
