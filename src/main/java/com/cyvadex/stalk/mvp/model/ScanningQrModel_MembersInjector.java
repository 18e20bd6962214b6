/*
 * Assigns Gson and Application to the mGson and mApplication fields of an existing
 * ScanningQrModel. injectMembers fetches one value per provider and passes each to its static
 * setter. ScanningQrModel_Factory calls the same setters right after constructing a model, while
 * the repository manager is handled only by the constructor.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ScanningQrModel_MembersInjector implements MembersInjector<ScanningQrModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScanningQrModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScanningQrModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScanningQrModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ScanningQrModel instance) {
    // Both fields are overwritten on every call with fresh provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A bare field write; a null argument leaves the field null.
   */
  public static void injectMGson(ScanningQrModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ScanningQrModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
