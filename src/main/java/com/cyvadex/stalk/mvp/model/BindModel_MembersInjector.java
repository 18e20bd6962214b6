/*
 * Injects mGson and mApplication into an existing BindModel. injectMembers fetches each value from
 * its provider and routes it through the matching static setter, which BindModel_Factory also
 * calls directly after construction.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class BindModel_MembersInjector implements MembersInjector<BindModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BindModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BindModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BindModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any value already in mGson; calling injectMembers twice replaces both fields with
   * whatever the providers return at that time.
   */
  public static void injectMGson(BindModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BindModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
