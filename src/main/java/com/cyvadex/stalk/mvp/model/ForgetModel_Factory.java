/*
 * Creates wired ForgetModel instances for Dagger. get() passes a repository manager to the
 * constructor, then injects the Gson and Application fields through ForgetModel_MembersInjector's
 * static setters. The factory stores all three providers and queries each one on every get() call.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ForgetModel_Factory implements Factory<ForgetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ForgetModel get() {
    // The fields are injected only after this line, because the setters require an existing
    // instance.
    ForgetModel instance = new ForgetModel(repositoryManagerProvider.get());
    ForgetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ForgetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ForgetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgetModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path; unlike get(), it leaves the Gson and Application fields unset.
   */
  public static ForgetModel newInstance(IRepositoryManager repositoryManager) {
    return new ForgetModel(repositoryManager);
  }
}
