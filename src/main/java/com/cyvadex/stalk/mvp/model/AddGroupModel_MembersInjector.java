/*
 * Sets AddGroupModel's mGson and mApplication once the object exists. injectMembers reads each
 * provider once per call and stores the results; the static helpers let AddGroupModel_Factory
 * assign the fields one at a time from values it already has.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddGroupModel_MembersInjector implements MembersInjector<AddGroupModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddGroupModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddGroupModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddGroupModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Direct field writes mean mApplication and mGson must remain visible within this package.
   */
  public static void injectMApplication(
      AddGroupModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(AddGroupModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @Override
  public void injectMembers(AddGroupModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }
}
