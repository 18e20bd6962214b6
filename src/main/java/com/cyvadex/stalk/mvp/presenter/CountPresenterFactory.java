package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.b_2;
import com.jess.arms.d.f_2;
import com.cyvadex.stalk.contract2.CountModel2;
import com.cyvadex.stalk.contract2.CountView;

import d.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CountPresenter on each get() call. The "repository" field actually holds the CountView.
 */
public final class CountPresenterFactory implements c.c.b_2<CountPresenter> {
    private final a_2<CountModel2> model;
    private final a_2<CountView> repository;
    private final a_2<RxErrorHandler> rxErrorHandler;
    private final a_2<Application> application;
    private final a_2<b_2> imageLoader;
    private final a_2<f_2> appManager;

    public CountPresenterFactory(a_2<CountModel2> model, a_2<CountView> repository,
            a_2<RxErrorHandler> rxErrorHandler, a_2<Application> application, a_2<b_2> imageLoader,
            a_2<f_2> appManager) {
        this.model = model;
        this.repository = repository;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Only forwards its arguments to the constructor.
     */
    public static CountPresenterFactory create(a_2<CountModel2> model, a_2<CountView> repository,
            a_2<RxErrorHandler> rxErrorHandler, a_2<Application> application, a_2<b_2> imageLoader,
            a_2<f_2> appManager) {
        return new CountPresenterFactory(model, repository, rxErrorHandler, application, imageLoader, appManager);
    }

    @Override
    public CountPresenter get() {
        // The model goes first and the view second, matching the constructor's parameter order. A
        // new presenter is built on every call; none is cached or reused here.
        CountPresenter instance = new CountPresenter(model.get(),repository.get());
        // These four fields are set only after the constructor returns. The CountPresenter
        // constructor must therefore not rely on them.
        CountPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
        CountPresenterMembersInjector.injectApplication(instance, application.get());
        CountPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        CountPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
