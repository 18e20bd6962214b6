/*
 * Writes the Gson and Application dependencies into an already built CountModel. injectMembers
 * takes one value from each stored provider per call and passes it to the static setters. The
 * matching factory also calls those setters directly after it constructs the model.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CountModel_MembersInjector implements MembersInjector<CountModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CountModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CountModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CountModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CountModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so CountModel's mGson must be accessible from this package.
   */
  public static void injectMGson(CountModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CountModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
