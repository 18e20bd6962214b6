/*
 * Supplies ready SetRemarkStarActivityModel instances. get passes the repository manager to the
 * constructor through newInstance, then sets the Gson and Application fields with
 * SetRemarkStarActivityModel_MembersInjector's static setters. The three providers are held for
 * the factory's lifetime and queried on each get, and each call returns a newly built model.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class SetRemarkStarActivityModel_Factory implements Factory<SetRemarkStarActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetRemarkStarActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SetRemarkStarActivityModel get() {
    // The constructor takes only the repository manager. The two field writes below need this
    // instance to exist already, so they cannot move ahead of construction.
    SetRemarkStarActivityModel instance = newInstance(repositoryManagerProvider.get());
    SetRemarkStarActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SetRemarkStarActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SetRemarkStarActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetRemarkStarActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SetRemarkStarActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new SetRemarkStarActivityModel(repositoryManager);
  }
}
