/*
 * Creates CityModel objects: get() passes the repository manager to the constructor, then sets
 * mGson and mApplication through CityModel_MembersInjector before returning. Each get() call asks
 * all three providers again, in constructor-then-field order.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class CityModel_Factory implements Factory<CityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CityModel get() {
    // Inside CityModel's constructor mGson and mApplication are not yet set; they are filled only
    // by the two lines that follow.
    CityModel instance = newInstance(repositoryManagerProvider.get());
    CityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them, so any failure in a provider surfaces at get(), not
   * here.
   */
  public static CityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CityModel newInstance(IRepositoryManager repositoryManager) {
    return new CityModel(repositoryManager);
  }
}
