package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import c.c.b_2;

import com.google.gson.Gson;
import com.jess.arms.d.k;

import d.a.a_2;

/**
 * Returns a new ForgetModel from each get() call, with its sources read only inside get().
 */
public final class ForgetModel_Factory implements b_2<ForgetModel> {
  private final a_2<k> repositoryManagerProvider;

  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public ForgetModel_Factory(
      a_2<k> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ForgetModel get() {
    // mGson and mApplication are assigned only after this constructor completes.
    ForgetModel instance = new ForgetModel(repositoryManagerProvider.get());
    ForgetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ForgetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ForgetModel_Factory create(
      a_2<k> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    return new ForgetModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs no field injection; mGson and mApplication must be set by the caller.
   */
  public static ForgetModel newInstance(k repositoryManager) {
    return new ForgetModel(repositoryManager);
  }
}
