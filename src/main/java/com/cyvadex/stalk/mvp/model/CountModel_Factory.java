package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import c.c.b_2;

import com.google.gson.Gson;
import com.jess.arms.d.k;

import d.a.a_2;

/**
 * Builds a new CountModel on every get() call. No source is read before that call.
 */
public final class CountModel_Factory implements b_2<CountModel> {
  private final a_2<k> repositoryManagerProvider;

  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public CountModel_Factory(
      a_2<k> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CountModel get() {
    // The constructor finishes before either field is set here, so it cannot rely on mGson or
    // mApplication.
    CountModel instance = new CountModel(repositoryManagerProvider.get());
    CountModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CountModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CountModel_Factory create(
      a_2<k> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    return new CountModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay unset unless the caller injects
   * them.
   */
  public static CountModel newInstance(k repositoryManager) {
    return new CountModel(repositoryManager);
  }
}
