/*
 * Builds ChatDetailModel instances for Dagger. get() calls newInstance with the repository
 * manager, then uses ChatDetailModel_MembersInjector to set mGson and mApplication, returning the
 * model only after both are assigned. create() stores the providers without invoking them.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ChatDetailModel_Factory implements Factory<ChatDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChatDetailModel get() {
    // Fields cannot be set before an instance exists, so constructor injection of the repository
    // manager must precede the two setter calls.
    ChatDetailModel instance = newInstance(repositoryManagerProvider.get());
    ChatDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChatDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChatDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset; only get() performs the field injection.
   */
  public static ChatDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ChatDetailModel(repositoryManager);
  }
}
