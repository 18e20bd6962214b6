package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import c.c.b_2;

import com.google.gson.Gson;
import com.jess.arms.d.k;

import d.a.a_2;

/**
 * Each get() call builds a new DrivingModeModel. create() only stores the sources and reads none
 * of them.
 */
public final class DrivingModeModel_Factory implements b_2<DrivingModeModel> {
  private final a_2<k> repositoryManagerProvider;

  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public DrivingModeModel_Factory(
      a_2<k> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DrivingModeModel get() {
    // The fields below are assigned after this constructor returns, so it cannot use them.
    DrivingModeModel instance = new DrivingModeModel(repositoryManagerProvider.get());
    DrivingModeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DrivingModeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DrivingModeModel_Factory create(
      a_2<k> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    return new DrivingModeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset; only the repository manager is passed in.
   */
  public static DrivingModeModel newInstance(k repositoryManager) {
    return new DrivingModeModel(repositoryManager);
  }
}
