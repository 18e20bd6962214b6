/*
 * Completes an existing DriveInstryctionModel by assigning its Gson and Application fields. Each
 * injectMembers call takes one value from both stored providers and hands it to the static
 * setters. DriveInstryctionModel_Factory calls the same setters after building the model.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class DriveInstryctionModel_MembersInjector implements MembersInjector<DriveInstryctionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DriveInstryctionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DriveInstryctionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DriveInstryctionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DriveInstryctionModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DriveInstryctionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Replaces any earlier value of mApplication, including with null if that is what it receives.
   */
  public static void injectMApplication(
      DriveInstryctionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
