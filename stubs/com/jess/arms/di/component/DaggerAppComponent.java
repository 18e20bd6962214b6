// Stand-in for MVPArms (com.jess.arms): the AppComponent, written by hand instead of generated.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAppComponent implements AppComponent {
    private final Application application;
    private final Gson gson = new Gson();
    private final RxErrorHandler rxErrorHandler = new RxErrorHandler();
    private final ImageLoader imageLoader = new ImageLoader();
    private final AppManager appManager;
    private final IRepositoryManager repositoryManager;

    public DaggerAppComponent(Application application, GlobalConfigModule globalConfigModule) {
        this.application = application;
        this.appManager = AppManager.getAppManager().init(application);
        this.repositoryManager = new RepositoryManager(globalConfigModule, gson);
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }
}
