/*
 * Builds SquareModel objects. get constructs one around the repository manager through
 * newInstance, then SquareModel_MembersInjector's static setters fill mGson and mApplication. The
 * providers are kept in final fields and asked on every get, so each call yields its own model.
 * create is the static entry point for assembling the factory.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class SquareModel_Factory implements Factory<SquareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SquareModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SquareModel get() {
    // Field injection needs an object to write to, so construction from the repository manager
    // comes first.
    SquareModel instance = newInstance(repositoryManagerProvider.get());
    SquareModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SquareModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SquareModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SquareModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SquareModel newInstance(IRepositoryManager repositoryManager) {
    return new SquareModel(repositoryManager);
  }
}
