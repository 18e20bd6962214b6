/*
 * Builds ScannigQrDefaultModel instances for Dagger. get() constructs the model from the
 * repository manager its provider yields, then assigns mGson and mApplication through
 * ScannigQrDefaultModel_MembersInjector's static setters. The factory keeps providers rather than
 * objects, so every get() resolves them again and returns a distinct model; any sharing of the
 * Gson or Application objects comes from the providers themselves.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ScannigQrDefaultModel_Factory implements Factory<ScannigQrDefaultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScannigQrDefaultModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScannigQrDefaultModel get() {
    // The model must be built before the two field assignments that follow.
    ScannigQrDefaultModel instance = newInstance(repositoryManagerProvider.get());
    ScannigQrDefaultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScannigQrDefaultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers unchanged; resolving them waits until get().
   */
  public static ScannigQrDefaultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScannigQrDefaultModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips the mGson and mApplication assignments that get() performs, leaving them to the caller.
   */
  public static ScannigQrDefaultModel newInstance(IRepositoryManager repositoryManager) {
    return new ScannigQrDefaultModel(repositoryManager);
  }
}
