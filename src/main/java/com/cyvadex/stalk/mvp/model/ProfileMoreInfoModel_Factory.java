/*
 * Builds ProfileMoreInfoModel objects for Dagger. get() passes the repository manager from its
 * provider to the constructor, then sets the Gson and Application fields through the static
 * setters of ProfileMoreInfoModel_MembersInjector. The factory keeps providers rather than values,
 * so each get() call asks them again and returns a new model; whether the Gson or Application
 * objects are shared depends on those providers.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ProfileMoreInfoModel_Factory implements Factory<ProfileMoreInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProfileMoreInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProfileMoreInfoModel get() {
    // Construction must come first because the field setters below need an existing object to
    // write into.
    ProfileMoreInfoModel instance = newInstance(repositoryManagerProvider.get());
    ProfileMoreInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProfileMoreInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none of them is called until get() runs.
   */
  public static ProfileMoreInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProfileMoreInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes a ready manager and skips the field setting that get() does, so a caller using this
   * alone must set mGson and mApplication itself.
   */
  public static ProfileMoreInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new ProfileMoreInfoModel(repositoryManager);
  }
}
