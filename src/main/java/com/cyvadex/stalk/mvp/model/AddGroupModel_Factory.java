/*
 * Creates AddGroupModel instances for Dagger. get() passes a repository manager from its provider
 * to the constructor, then sets mGson and mApplication through AddGroupModel_MembersInjector, in
 * that order. Each call asks every provider again and yields a new model, since nothing is cached
 * here.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddGroupModel_Factory implements Factory<AddGroupModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddGroupModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static AddGroupModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddGroupModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone and leaves both injected fields null, so the caller must inject
   * them before the model uses Gson or Application.
   */
  public static AddGroupModel newInstance(IRepositoryManager repositoryManager) {
    return new AddGroupModel(repositoryManager);
  }

  @Override
  public AddGroupModel get() {
    AddGroupModel instance = new AddGroupModel(repositoryManagerProvider.get());
    AddGroupModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddGroupModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
