/*
 * Sets the Gson and Application fields of a CreateGroupSureModel that already exists.
 * injectMembers pulls a value from each stored provider per call and passes it to the static
 * setters. CreateGroupSureModel_Factory reuses those setters after construction.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CreateGroupSureModel_MembersInjector implements MembersInjector<CreateGroupSureModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateGroupSureModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreateGroupSureModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CreateGroupSureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreateGroupSureModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no null check, so CreateGroupSureModel's mGson must be reachable
   * from this package.
   */
  public static void injectMGson(CreateGroupSureModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CreateGroupSureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
