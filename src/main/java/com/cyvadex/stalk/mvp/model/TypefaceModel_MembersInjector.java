/*
 * Assigns Gson and Application to a TypefaceModel's mGson and mApplication fields. injectMembers
 * pulls one value from each provider captured at construction and routes it through the static
 * setters. TypefaceModel_Factory also calls those setters directly after creating the model.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class TypefaceModel_MembersInjector implements MembersInjector<TypefaceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TypefaceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TypefaceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TypefaceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TypefaceModel instance) {
    // Calling this again on the same model queries both providers again and overwrites the earlier
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TypefaceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TypefaceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
