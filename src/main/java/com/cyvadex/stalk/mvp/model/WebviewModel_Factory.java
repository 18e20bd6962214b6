/*
 * Builds WebviewModel instances. get constructs one from the repository manager through
 * newInstance, then fills mGson and mApplication through WebviewModel_MembersInjector's static
 * setters before returning it. It queries its three providers on every get and caches nothing, so
 * each call returns a new model. create assembles the factory from the providers.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class WebviewModel_Factory implements Factory<WebviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebviewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WebviewModel get() {
    // The constructor receives only the repository manager. The Gson and Application dependencies
    // arrive afterwards as field writes onto this instance.
    WebviewModel instance = newInstance(repositoryManagerProvider.get());
    WebviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WebviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WebviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WebviewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WebviewModel newInstance(IRepositoryManager repositoryManager) {
    return new WebviewModel(repositoryManager);
  }
}
