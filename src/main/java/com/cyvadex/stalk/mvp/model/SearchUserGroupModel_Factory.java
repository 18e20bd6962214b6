/*
 * Builds SearchUserGroupModel objects for Dagger. get() first passes the repository manager from
 * its provider to the constructor, then sets mGson and mApplication with the static setters of
 * SearchUserGroupModel_MembersInjector. Because only providers are stored, every get() resolves
 * them again and returns a separate model; whether the Gson or Application objects are shared
 * depends on those providers.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class SearchUserGroupModel_Factory implements Factory<SearchUserGroupModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchUserGroupModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchUserGroupModel get() {
    // The model has to exist before the two setter calls can write its fields.
    SearchUserGroupModel instance = newInstance(repositoryManagerProvider.get());
    SearchUserGroupModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchUserGroupModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; they are first called from get().
   */
  public static SearchUserGroupModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchUserGroupModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs no field injection, so the model does not receive the mGson and mApplication values
   * that get() assigns; the caller must set them.
   */
  public static SearchUserGroupModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchUserGroupModel(repositoryManager);
  }
}
