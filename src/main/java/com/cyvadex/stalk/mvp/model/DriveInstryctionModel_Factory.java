/*
 * Provides DriveInstryctionModel instances to Dagger. get() constructs the model with a repository
 * manager taken from its provider, then injects the Gson and Application fields through the static
 * setters of DriveInstryctionModel_MembersInjector. The constructor stores the three providers,
 * and get() queries each of them on every call.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class DriveInstryctionModel_Factory
    implements Factory<DriveInstryctionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DriveInstryctionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DriveInstryctionModel get() {
    // The repository manager is the only constructor argument; Gson and Application are set on the
    // finished object next.
    DriveInstryctionModel instance = new DriveInstryctionModel(repositoryManagerProvider.get());
    DriveInstryctionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DriveInstryctionModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static DriveInstryctionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DriveInstryctionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the returned model has not had its Gson and Application fields set by
   * this method.
   */
  public static DriveInstryctionModel newInstance(IRepositoryManager repositoryManager) {
    return new DriveInstryctionModel(repositoryManager);
  }
}
