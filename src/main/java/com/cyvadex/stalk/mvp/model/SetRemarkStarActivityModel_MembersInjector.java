/*
 * Injects Gson and Application into a SetRemarkStarActivityModel by writing its mGson and
 * mApplication fields. injectMembers draws from the two providers given at creation. The static
 * setters need no injector and are also called by SetRemarkStarActivityModel_Factory, so both
 * paths end in the same assignments.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SetRemarkStarActivityModel_MembersInjector implements MembersInjector<SetRemarkStarActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetRemarkStarActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SetRemarkStarActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SetRemarkStarActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SetRemarkStarActivityModel instance) {
    // Runs on a model that already exists. Calling it on a model the factory has already filled
    // replaces both fields with new provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SetRemarkStarActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SetRemarkStarActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
