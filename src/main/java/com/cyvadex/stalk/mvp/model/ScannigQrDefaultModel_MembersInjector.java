/*
 * Sets mGson and mApplication on a ScannigQrDefaultModel that has already been constructed.
 * injectMembers reads one value from each provider and hands it to the static setters.
 * ScannigQrDefaultModel_Factory.get() also calls those setters directly after construction, so
 * both routes produce the same field state.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ScannigQrDefaultModel_MembersInjector implements MembersInjector<ScannigQrDefaultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScannigQrDefaultModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScannigQrDefaultModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScannigQrDefaultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ScannigQrDefaultModel instance) {
    // The providers are read here on every call; the injector keeps no values between calls.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument as is, including null; the field must not be private for this write to
   * compile.
   */
  public static void injectMGson(ScannigQrDefaultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ScannigQrDefaultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
