/*
 * Produces ScanningQrModel objects for Dagger. get() first calls the constructor with the
 * repository manager from its provider, then sets mGson and mApplication through
 * ScanningQrModel_MembersInjector's static setters. The three providers are asked for values on
 * each get(), and each call returns a newly built model rather than a cached one.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ScanningQrModel_Factory implements Factory<ScanningQrModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScanningQrModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScanningQrModel get() {
    // Must run before the setters below, which need the constructed object to write into.
    ScanningQrModel instance = newInstance(repositoryManagerProvider.get());
    ScanningQrModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScanningQrModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Captures the providers only; none is invoked here.
   */
  public static ScanningQrModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScanningQrModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds without field injection, so mGson and mApplication are left for the caller to fill.
   */
  public static ScanningQrModel newInstance(IRepositoryManager repositoryManager) {
    return new ScanningQrModel(repositoryManager);
  }
}
