/*
 * Builds a fully wired CountModel for Dagger. get() passes a repository manager into the
 * constructor, then sets the Gson and Application fields through CountModel_MembersInjector's
 * static setters. The constructor stores all three providers, and every get() call asks each of
 * them for a value again.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class CountModel_Factory implements Factory<CountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CountModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CountModel get() {
    // The fields can only be injected after construction, because the setters need an existing
    // instance to write into.
    CountModel instance = new CountModel(repositoryManagerProvider.get());
    CountModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CountModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CountModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so this method leaves the Gson and Application fields unset.
   */
  public static CountModel newInstance(IRepositoryManager repositoryManager) {
    return new CountModel(repositoryManager);
  }
}
