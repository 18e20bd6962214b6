/*
 * Assigns AddUserModel's mGson and mApplication after the constructor has run. injectMembers pulls
 * one value per provider per call; the static helpers let a factory set each field from a value it
 * has already fetched.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddUserModel_MembersInjector implements MembersInjector<AddUserModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddUserModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddUserModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddUserModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Writes the field directly, which needs mApplication to be at least package-visible in
   * AddUserModel.
   */
  public static void injectMApplication(
      AddUserModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(AddUserModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @Override
  public void injectMembers(AddUserModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }
}
