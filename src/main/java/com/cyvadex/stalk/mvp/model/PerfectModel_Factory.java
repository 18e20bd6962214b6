/*
 * Dagger factory for PerfectModel. get calls the constructor with the repository manager, then
 * fills the Gson and Application fields through PerfectModel_MembersInjector.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectModel_Factory implements Factory<PerfectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PerfectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PerfectModel get() {
    // Construction comes first, so neither field is available while the constructor runs.
    PerfectModel instance = new PerfectModel(repositoryManagerProvider.get());
    // A new PerfectModel is built on every get, with one call to each provider.
    PerfectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PerfectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PerfectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers and resolves none of them until get is called.
    return new PerfectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so Gson and Application are not set by this factory.
   */
  public static PerfectModel newInstance(IRepositoryManager repositoryManager) {
    return new PerfectModel(repositoryManager);
  }
}
