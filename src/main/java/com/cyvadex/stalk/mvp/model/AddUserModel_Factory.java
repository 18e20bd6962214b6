/*
 * Provides AddUserModel objects to Dagger. get() builds the model from the repository manager
 * provider, then hands it to AddUserModel_MembersInjector to set mGson and then mApplication.
 * Every get() makes a fresh model and asks each provider anew, because this factory keeps no
 * instance of its own.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddUserModel_Factory implements Factory<AddUserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddUserModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static AddUserModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddUserModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, so mGson and mApplication stay null until
   * injected.
   */
  public static AddUserModel newInstance(IRepositoryManager repositoryManager) {
    return new AddUserModel(repositoryManager);
  }

  @Override
  public AddUserModel get() {
    AddUserModel instance = new AddUserModel(repositoryManagerProvider.get());
    AddUserModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddUserModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
