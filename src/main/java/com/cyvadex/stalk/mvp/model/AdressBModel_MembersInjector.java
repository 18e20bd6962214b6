/*
 * Fills AdressBModel's mGson and mApplication once the object exists. injectMembers reads each
 * provider once per call and stores the values; the static helpers let AdressBModel_Factory set
 * each field from a value it has already obtained.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdressBModel_MembersInjector implements MembersInjector<AdressBModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdressBModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AdressBModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AdressBModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Assigns the field directly, so mApplication has to stay reachable from this package.
   */
  public static void injectMApplication(
      AdressBModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(AdressBModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @Override
  public void injectMembers(AdressBModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }
}
