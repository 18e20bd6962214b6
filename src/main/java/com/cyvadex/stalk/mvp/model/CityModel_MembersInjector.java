/*
 * Injects Gson and Application into an already constructed CityModel. injectMembers obtains each
 * from its provider and delegates to the static setters, which CityModel_Factory also calls
 * directly after construction.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CityModel_MembersInjector implements MembersInjector<CityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CityModel instance) {
    // Gson is set before Application; if the Gson provider throws, mApplication is left unchanged.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the argument as given, overwriting any earlier value.
   */
  public static void injectMApplication(CityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
