package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import c.b_2;

import com.google.gson.Gson;

import d.a.a_2;

/**
 * Sets mGson and mApplication on an existing DrivingModeModel. A null instance throws at the first
 * write.
 */
public final class DrivingModeModel_MembersInjector implements b_2<DrivingModeModel> {
  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public DrivingModeModel_MembersInjector(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<DrivingModeModel> create(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new DrivingModeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DrivingModeModel instance) {
    // mGson first, then mApplication, both read fresh on each call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the value directly, whatever it is, null included.
   */
  public static void injectMGson(DrivingModeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DrivingModeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
