/*
 * Sets AddUserOrGoupModel's mGson and mApplication after construction. injectMembers fetches a
 * value from each provider and assigns Gson before Application; the static methods let
 * AddUserOrGoupModel_Factory set a field directly from a value it already holds.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddUserOrGoupModel_MembersInjector implements MembersInjector<AddUserOrGoupModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddUserOrGoupModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddUserOrGoupModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddUserOrGoupModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The field is written in place, so mApplication must not be private in AddUserOrGoupModel.
   */
  public static void injectMApplication(
      AddUserOrGoupModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(AddUserOrGoupModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @Override
  public void injectMembers(AddUserOrGoupModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }
}
