package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.b_2;
import com.jess.arms.d.f_2;
import com.cyvadex.stalk.contract2.ImageEditModel;
import com.cyvadex.stalk.contract2.PicView;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PicPresenter on each get() call. Despite its name, "repository" holds the PicView.
 */
public final class PicPresenterFactory implements c.c.b_2<PicPresenter> {
    private final a_2<ImageEditModel> model;
    private final a_2<PicView> repository;
    private final a_2<RxErrorHandler> rxErrorHandler;
    private final a_2<Application> application;
    private final a_2<b_2> imageLoader;
    private final a_2<f_2> appManager;

    public PicPresenterFactory(a_2<ImageEditModel> model, a_2<PicView> repository,
            a_2<RxErrorHandler> rxErrorHandler, a_2<Application> application, a_2<b_2> imageLoader,
            a_2<f_2> appManager) {
        this.model = model;
        this.repository = repository;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static PicPresenterFactory create(a_2<ImageEditModel> model, a_2<PicView> repository,
            a_2<RxErrorHandler> rxErrorHandler, a_2<Application> application, a_2<b_2> imageLoader,
            a_2<f_2> appManager) {
        return new PicPresenterFactory(model, repository, rxErrorHandler, application, imageLoader, appManager);
    }

    @Override
    public PicPresenter get() {
        // The ImageEditModel goes first and the PicView second. Each call returns a new, uncached
        // presenter.
        PicPresenter instance = new PicPresenter(model.get(),repository.get());
        // The injections below run after the constructor, so the constructor cannot use these four
        // fields.
        PicPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
        PicPresenterMembersInjector.injectApplication(instance, application.get());
        PicPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        PicPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
