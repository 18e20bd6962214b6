/*
 * Assigns the mGson and mApplication fields of an AssistantModel that already exists, reading each
 * value from its provider at the moment of injection. injectMembers sets mGson and then
 * mApplication, and AssistantModel_Factory calls the same static setters right after constructing
 * a model.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AssistantModel_MembersInjector implements MembersInjector<AssistantModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AssistantModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AssistantModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AssistantModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AssistantModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write with no null check, which needs mGson to be accessible from this package.
   */
  public static void injectMGson(AssistantModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AssistantModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
