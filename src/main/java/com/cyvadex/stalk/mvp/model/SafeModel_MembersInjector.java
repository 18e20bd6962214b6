/*
 * Fills the mGson and mApplication fields of an existing SafeModel. injectMembers takes a value
 * from each provider and passes it to the matching static setter. SafeModel_Factory calls those
 * setters itself after construction, and the repository manager never passes through here.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SafeModel_MembersInjector implements MembersInjector<SafeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SafeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SafeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SafeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SafeModel instance) {
    // Calling this again replaces both fields with whatever the providers return at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SafeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct assignment, so mApplication must be reachable from this package.
   */
  public static void injectMApplication(SafeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
