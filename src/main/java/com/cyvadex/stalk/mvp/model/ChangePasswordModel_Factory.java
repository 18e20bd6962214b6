/*
 * Hands Dagger fully wired ChangePasswordModel instances. get() constructs the model with the
 * repository manager, then injects Gson and Application through
 * ChangePasswordModel_MembersInjector's static setters, in that order. The factory holds only
 * providers, so each get() call may yield a new model and new dependency values depending on how
 * the providers are scoped.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ChangePasswordModel_Factory implements Factory<ChangePasswordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangePasswordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangePasswordModel get() {
    ChangePasswordModel instance = newInstance(repositoryManagerProvider.get());
    ChangePasswordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChangePasswordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChangePasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangePasswordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone; callers that use this directly must assign
   * mGson and mApplication themselves.
   */
  public static ChangePasswordModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangePasswordModel(repositoryManager);
  }
}
