/*
 * Supplies AssistantModel objects to Dagger: get() builds one from the repository manager, then
 * fills its mGson and mApplication fields through the static setters in
 * AssistantModel_MembersInjector before returning it. Every provider is asked again on each get()
 * call, so whether these values are shared depends on how the providers are scoped.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AssistantModel_Factory implements Factory<AssistantModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AssistantModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AssistantModel get() {
    // Construction comes first because the field setters below need an instance; both fields are
    // set before the model leaves get().
    AssistantModel instance = newInstance(repositoryManagerProvider.get());
    AssistantModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AssistantModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AssistantModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AssistantModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AssistantModel newInstance(IRepositoryManager repositoryManager) {
    return new AssistantModel(repositoryManager);
  }
}
