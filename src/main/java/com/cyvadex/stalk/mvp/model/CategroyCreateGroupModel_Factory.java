/*
 * Produces CategroyCreateGroupModel objects for Dagger. get() constructs one with the repository
 * manager, then sets its mGson and mApplication fields via
 * CategroyCreateGroupModel_MembersInjector, so the model returned already has all three
 * dependencies. create() only wraps the providers; no provider is called until get() runs, and
 * each get() calls all three again.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class CategroyCreateGroupModel_Factory implements Factory<CategroyCreateGroupModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CategroyCreateGroupModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CategroyCreateGroupModel get() {
    // The repository manager goes through the constructor while Gson and Application are
    // field-injected afterwards, so they are not yet assigned while the constructor runs.
    CategroyCreateGroupModel instance = newInstance(repositoryManagerProvider.get());
    CategroyCreateGroupModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CategroyCreateGroupModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CategroyCreateGroupModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CategroyCreateGroupModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CategroyCreateGroupModel newInstance(IRepositoryManager repositoryManager) {
    return new CategroyCreateGroupModel(repositoryManager);
  }
}
