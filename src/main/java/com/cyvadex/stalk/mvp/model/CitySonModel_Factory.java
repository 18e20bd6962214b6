/*
 * Supplies CitySonModel instances to Dagger. get() builds one through newInstance using the
 * repository manager, then calls CitySonModel_MembersInjector's setters for Gson and Application,
 * so the returned model has both fields set. The three providers are only called inside get(),
 * once each per call.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class CitySonModel_Factory implements Factory<CitySonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CitySonModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CitySonModel get() {
    // Must come first, since the setters below write into this instance.
    CitySonModel instance = newInstance(repositoryManagerProvider.get());
    CitySonModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CitySonModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CitySonModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CitySonModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor injection only; a model built here without going through get() has mGson and
   * mApplication unassigned.
   */
  public static CitySonModel newInstance(IRepositoryManager repositoryManager) {
    return new CitySonModel(repositoryManager);
  }
}
