package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import c.c.b_2;

import com.google.gson.Gson;
import com.jess.arms.d.k;

import d.a.a_2;

/**
 * Each get() call returns a new CreateGroupModel and reads all three sources again.
 */
public final class CreateGroupModel_Factory implements b_2<CreateGroupModel> {
  private final a_2<k> repositoryManagerProvider;

  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public CreateGroupModel_Factory(
      a_2<k> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreateGroupModel get() {
    // The field setters run after construction, so the constructor must not depend on mGson or
    // mApplication.
    CreateGroupModel instance = new CreateGroupModel(repositoryManagerProvider.get());
    CreateGroupModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreateGroupModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CreateGroupModel_Factory create(
      a_2<k> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    return new CreateGroupModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; only the repository manager reaches the new object.
   */
  public static CreateGroupModel newInstance(k repositoryManager) {
    return new CreateGroupModel(repositoryManager);
  }
}
