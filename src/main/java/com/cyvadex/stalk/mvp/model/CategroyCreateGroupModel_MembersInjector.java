/*
 * Sets the field-injected dependencies, mGson and mApplication, on a CategroyCreateGroupModel.
 * injectMembers takes a fresh value from each provider and passes it to the static setters;
 * CategroyCreateGroupModel_Factory reuses those setters after calling the constructor.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CategroyCreateGroupModel_MembersInjector implements MembersInjector<CategroyCreateGroupModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CategroyCreateGroupModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CategroyCreateGroupModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CategroyCreateGroupModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CategroyCreateGroupModel instance) {
    // Gson is assigned before Application; if the Gson provider throws, mApplication is left
    // untouched.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CategroyCreateGroupModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct assignment, so mApplication must be reachable from this package.
   */
  public static void injectMApplication(CategroyCreateGroupModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
