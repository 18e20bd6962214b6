/*
 * Supplies wired DrivingModeModel objects to Dagger. get() builds the model from a repository
 * manager, then sets its Gson and Application fields through DrivingModeModel_MembersInjector's
 * static setters. The three providers are fixed at construction, and get() asks each for a value
 * every time it runs.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class DrivingModeModel_Factory implements Factory<DrivingModeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DrivingModeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DrivingModeModel get() {
    // Construction must come first, since the setters that follow write into this instance.
    DrivingModeModel instance = new DrivingModeModel(repositoryManagerProvider.get());
    DrivingModeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DrivingModeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DrivingModeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DrivingModeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager only; mGson and mApplication are left for the
   * caller.
   */
  public static DrivingModeModel newInstance(IRepositoryManager repositoryManager) {
    return new DrivingModeModel(repositoryManager);
  }
}
