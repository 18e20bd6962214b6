/*
 * Writes the Gson and Application dependencies into the mGson and mApplication fields of a
 * SelectUserCreateGroupModel. The instance form resolves both providers on each injectMembers
 * call. The static setters each do a single field write, and SelectUserCreateGroupModel_Factory
 * uses them right after construction.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SelectUserCreateGroupModel_MembersInjector implements MembersInjector<SelectUserCreateGroupModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectUserCreateGroupModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectUserCreateGroupModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectUserCreateGroupModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectUserCreateGroupModel instance) {
    // Each call takes new values from the providers. Injecting the same model twice overwrites
    // both fields with whatever the providers return at that time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SelectUserCreateGroupModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectUserCreateGroupModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
