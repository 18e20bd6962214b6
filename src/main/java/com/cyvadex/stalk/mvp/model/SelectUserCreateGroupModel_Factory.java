/*
 * Produces SelectUserCreateGroupModel instances. get builds one from the provided repository
 * manager through newInstance, then sets its Gson and Application fields through
 * SelectUserCreateGroupModel_MembersInjector. Every get pulls fresh values from all three
 * providers and returns a new model, so whether values are shared is decided by the bindings
 * behind the providers, not here.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class SelectUserCreateGroupModel_Factory implements Factory<SelectUserCreateGroupModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectUserCreateGroupModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectUserCreateGroupModel get() {
    // Only the repository manager goes through the constructor. The other two dependencies arrive
    // afterwards as field writes, which is why the instance must exist before the injector calls.
    SelectUserCreateGroupModel instance = newInstance(repositoryManagerProvider.get());
    SelectUserCreateGroupModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectUserCreateGroupModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectUserCreateGroupModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectUserCreateGroupModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SelectUserCreateGroupModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectUserCreateGroupModel(repositoryManager);
  }
}
