/*
 * Assigns Gson and Application into a DrivingModeModel that has already been constructed.
 * injectMembers fetches a value from each stored provider per call and passes it to the static
 * setters. DrivingModeModel_Factory uses the same setters after construction.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class DrivingModeModel_MembersInjector implements MembersInjector<DrivingModeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DrivingModeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DrivingModeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DrivingModeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DrivingModeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write with no null check, so DrivingModeModel's mGson must be accessible from
   * this package.
   */
  public static void injectMGson(DrivingModeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DrivingModeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
