/*
 * Dagger factory for PicModel. It constructs the model from the repository manager, then sets Gson
 * and Application on it through PicModel_MembersInjector.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicModel_Factory implements Factory<PicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PicModel get() {
    // The constructor finishes before any field is injected, so it cannot read either field.
    PicModel instance = new PicModel(repositoryManagerProvider.get());
    // Every get returns a new PicModel, calling each provider once.
    PicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only holds the providers; none is called until get.
    return new PicModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs no member injection, leaving Gson and Application unassigned by this path.
   */
  public static PicModel newInstance(IRepositoryManager repositoryManager) {
    return new PicModel(repositoryManager);
  }
}
