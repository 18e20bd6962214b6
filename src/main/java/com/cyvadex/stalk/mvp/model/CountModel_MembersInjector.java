package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import c.b_2;

import com.google.gson.Gson;

import d.a.a_2;

/**
 * Fills mGson and mApplication on a CountModel built elsewhere, such as by newInstance.
 */
public final class CountModel_MembersInjector implements b_2<CountModel> {
  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public CountModel_MembersInjector(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<CountModel> create(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new CountModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CountModel instance) {
    // Repeated calls overwrite both fields with values read again from the sources.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static, so the factory can set the field without an injector instance.
   */
  public static void injectMGson(CountModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CountModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
