package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import c.b_2;

import com.google.gson.Gson;

import d.a.a_2;

/**
 * Holds only the Gson and Application sources. The repository manager reaches the model through
 * its constructor, via the factory.
 */
public final class CreateGroupModel_MembersInjector implements b_2<CreateGroupModel> {
  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public CreateGroupModel_MembersInjector(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<CreateGroupModel> create(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new CreateGroupModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreateGroupModel instance) {
    // mGson is set first; if reading its source throws, mApplication is left unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the given value as is, null included.
   */
  public static void injectMGson(CreateGroupModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CreateGroupModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
