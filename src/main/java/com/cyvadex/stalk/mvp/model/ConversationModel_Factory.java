/*
 * Builds ConversationModel instances for Dagger. get() passes the repository manager to the
 * constructor through newInstance and then has ConversationModel_MembersInjector set mGson and
 * mApplication, so the model is returned with all three dependencies in place. create() and the
 * constructor only store the providers; nothing is fetched until get() runs.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ConversationModel_Factory implements Factory<ConversationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConversationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ConversationModel get() {
    // Construction precedes the setter calls because they write into this instance; inside the
    // constructor both fields are still unset.
    ConversationModel instance = newInstance(repositoryManagerProvider.get());
    ConversationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ConversationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ConversationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConversationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static helper that skips field injection.
   */
  public static ConversationModel newInstance(IRepositoryManager repositoryManager) {
    return new ConversationModel(repositoryManager);
  }
}
