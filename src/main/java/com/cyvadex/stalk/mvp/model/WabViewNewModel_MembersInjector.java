/*
 * Writes the injected Gson and Application into a WabViewNewModel's mGson and mApplication fields.
 * injectMembers resolves both providers once per call and delegates to the static setters.
 * WabViewNewModel_Factory invokes those setters directly after constructing the model, so both
 * paths perform the same assignments.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class WabViewNewModel_MembersInjector implements MembersInjector<WabViewNewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WabViewNewModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WabViewNewModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WabViewNewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WabViewNewModel instance) {
    // Gson is injected before Application. The two setters are independent, so swapping them would
    // change only the order of the provider calls.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WabViewNewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WabViewNewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
