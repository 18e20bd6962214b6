/*
 * Builds a PicPresenter from an ImageEditModel and a PicView obtained from providers each time
 * get() is called. After construction, the error handler, application, image loader and app
 * manager are fetched and written into the presenter by PicPresenterMembersInjector, in that
 * order. Nothing is kept between calls, so each get() returns an independent presenter.
 */
package com.cyvadex.stalk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cyvadex.stalk.contract2.ImageEditModel;
import com.cyvadex.stalk.contract2.PicView;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PicPresenterFactory implements dagger.internal.Factory<PicPresenter> {
    private final Provider<ImageEditModel> model;
    /**
     * Gives the PicView passed to the presenter's constructor as its second argument.
     */
    private final Provider<PicView> repository;
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<Application> application;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<AppManager> appManager;

    public PicPresenterFactory(Provider<ImageEditModel> model, Provider<PicView> repository,
            Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Plain assignments with no validation; problems with a provider appear only on the first
        // get().
        this.model = model;
        this.repository = repository;
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public static PicPresenterFactory create(Provider<ImageEditModel> model, Provider<PicView> repository,
            Provider<RxErrorHandler> rxErrorHandler, Provider<Application> application, Provider<ImageLoader> imageLoader,
            Provider<AppManager> appManager) {
        // Static alternative to the constructor that returns a new factory per call.
        return new PicPresenterFactory(model, repository, rxErrorHandler, application, imageLoader, appManager);
    }

    @Override
    public PicPresenter get() {
        // Built before the field injections, so the PicPresenter constructor cannot depend on its
        // error handler, application, image loader or app manager.
        PicPresenter instance = new PicPresenter(model.get(),repository.get());
        PicPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
        PicPresenterMembersInjector.injectApplication(instance, application.get());
        PicPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
        PicPresenterMembersInjector.injectAppManager(instance, appManager.get());
        return instance;
    }
}
