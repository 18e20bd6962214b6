/*
 * Makes SafeModel instances for Dagger, constructor first and fields second. get() passes the
 * repository manager to the constructor, then fills mGson and mApplication via
 * SafeModel_MembersInjector's static setters. All three providers are consulted on each get(), and
 * each call yields a separate SafeModel.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class SafeModel_Factory implements Factory<SafeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SafeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SafeModel get() {
    // Constructor injection goes first; the field setters below need the instance it returns.
    SafeModel instance = newInstance(repositoryManagerProvider.get());
    SafeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SafeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them.
   */
  public static SafeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SafeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs only; mGson and mApplication are not set here, so callers outside get() must assign
   * them.
   */
  public static SafeModel newInstance(IRepositoryManager repositoryManager) {
    return new SafeModel(repositoryManager);
  }
}
