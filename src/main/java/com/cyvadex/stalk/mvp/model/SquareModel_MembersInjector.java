/*
 * Sets the mGson and mApplication fields of a SquareModel. injectMembers fetches one value from
 * each stored provider per call and passes it to the static setters. SquareModel_Factory also
 * calls those setters directly, right after building the model.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SquareModel_MembersInjector implements MembersInjector<SquareModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SquareModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SquareModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SquareModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SquareModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the value as given, without checking it. The same write runs whether the injector or
   * SquareModel_Factory makes the call.
   */
  public static void injectMGson(SquareModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SquareModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
