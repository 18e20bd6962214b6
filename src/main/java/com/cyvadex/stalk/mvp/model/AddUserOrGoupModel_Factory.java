/*
 * Builds AddUserOrGoupModel instances for Dagger. get() passes the repository manager from its
 * provider to the constructor, then sets mGson and mApplication through
 * AddUserOrGoupModel_MembersInjector. Each call queries all three providers again and returns a
 * new model, since this factory holds no cached instance.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddUserOrGoupModel_Factory implements Factory<AddUserOrGoupModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddUserOrGoupModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static AddUserOrGoupModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddUserOrGoupModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; the two injected fields remain null until an injector or caller
   * sets them.
   */
  public static AddUserOrGoupModel newInstance(IRepositoryManager repositoryManager) {
    return new AddUserOrGoupModel(repositoryManager);
  }

  @Override
  public AddUserOrGoupModel get() {
    AddUserOrGoupModel instance = new AddUserOrGoupModel(repositoryManagerProvider.get());
    AddUserOrGoupModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddUserOrGoupModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
