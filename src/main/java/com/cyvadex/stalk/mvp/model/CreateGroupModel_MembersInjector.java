/*
 * Supplies Gson and Application to an existing CreateGroupModel by assigning its fields. Each
 * injectMembers call fetches a value from both stored providers and passes it to the static
 * setters. CreateGroupModel_Factory uses the same setters after its constructor call.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CreateGroupModel_MembersInjector implements MembersInjector<CreateGroupModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateGroupModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreateGroupModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CreateGroupModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreateGroupModel instance) {
    // Gson is written before Application, but neither setter reads the other field, so the order
    // carries no dependency.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CreateGroupModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CreateGroupModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
