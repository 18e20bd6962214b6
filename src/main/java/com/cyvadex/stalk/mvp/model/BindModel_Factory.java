/*
 * Creates BindModel instances for Dagger in two steps: newInstance passes the repository manager
 * to the constructor, then get() hands the Gson and Application from their providers to
 * BindModel_MembersInjector's setters. The three providers are read once per get() call, in the
 * order repository manager, Gson, Application.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class BindModel_Factory implements Factory<BindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BindModel get() {
    BindModel instance = newInstance(repositoryManagerProvider.get());
    BindModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BindModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static and stateless, so callers can build a BindModel without a factory; unlike get(), it
   * leaves mGson and mApplication unassigned.
   */
  public static BindModel newInstance(IRepositoryManager repositoryManager) {
    return new BindModel(repositoryManager);
  }
}
