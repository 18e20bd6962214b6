/*
 * Produces CreateGroupModel instances for Dagger in two stages. get() first constructs the model
 * with a repository manager, then fills its Gson and Application fields through the static setters
 * of CreateGroupModel_MembersInjector. The factory holds the three providers for its whole
 * lifetime and asks each for a value on every get() call.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class CreateGroupModel_Factory implements Factory<CreateGroupModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateGroupModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreateGroupModel get() {
    // The constructor takes only the repository manager; the other two dependencies arrive as
    // fields afterwards.
    CreateGroupModel instance = new CreateGroupModel(repositoryManagerProvider.get());
    CreateGroupModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreateGroupModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CreateGroupModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreateGroupModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a caller that needs mGson and mApplication has to set them itself.
   */
  public static CreateGroupModel newInstance(IRepositoryManager repositoryManager) {
    return new CreateGroupModel(repositoryManager);
  }
}
