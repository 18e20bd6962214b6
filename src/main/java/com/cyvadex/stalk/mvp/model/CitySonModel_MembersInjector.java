/*
 * Fills mGson and mApplication on an existing CitySonModel. injectMembers asks each provider for a
 * value on every call and hands it to the matching static setter; CitySonModel_Factory uses those
 * setters right after constructing a model.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CitySonModel_MembersInjector implements MembersInjector<CitySonModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CitySonModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CitySonModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CitySonModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CitySonModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly with no null check, which requires mGson to be accessible from this
   * package.
   */
  public static void injectMGson(CitySonModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CitySonModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
