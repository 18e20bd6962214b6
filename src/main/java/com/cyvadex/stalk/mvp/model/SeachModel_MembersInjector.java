/*
 * Fills mGson and mApplication on an already built SeachModel. injectMembers reads each provider
 * once per call and forwards the values to the two static setters, which SeachModel_Factory also
 * calls after construction. The repository manager is supplied only through the constructor.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SeachModel_MembersInjector implements MembersInjector<SeachModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SeachModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SeachModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SeachModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SeachModel instance) {
    // Running this twice overwrites both fields with the providers' current values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SeachModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct assignment, so mApplication must be accessible within this package.
   */
  public static void injectMApplication(SeachModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
