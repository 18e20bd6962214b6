/*
 * Supplies AdressBModel objects to Dagger. get() constructs the model with a repository manager
 * from its provider, then uses AdressBModel_MembersInjector to set mGson and then mApplication.
 * Every get() call asks each provider again and builds a new model, because this factory stores
 * nothing between calls.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdressBModel_Factory implements Factory<AdressBModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdressBModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static AdressBModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdressBModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here; mGson and mApplication remain null until they are injected.
   */
  public static AdressBModel newInstance(IRepositoryManager repositoryManager) {
    return new AdressBModel(repositoryManager);
  }

  @Override
  public AdressBModel get() {
    AdressBModel instance = new AdressBModel(repositoryManagerProvider.get());
    AdressBModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AdressBModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
