/*
 * Creates SeachModel instances for Dagger. get() constructs one with the repository manager from
 * its provider, then assigns mGson and mApplication through SeachModel_MembersInjector's static
 * setters. Nothing is cached, so each get() fetches from all three providers again and returns a
 * new SeachModel.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class SeachModel_Factory implements Factory<SeachModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SeachModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SeachModel get() {
    // Construction comes before field injection because the setters need the returned instance.
    SeachModel instance = newInstance(repositoryManagerProvider.get());
    SeachModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SeachModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers for get(); no values are fetched yet.
   */
  public static SeachModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SeachModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unassigned, unlike get(), so callers must set them.
   */
  public static SeachModel newInstance(IRepositoryManager repositoryManager) {
    return new SeachModel(repositoryManager);
  }
}
