package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import c.b_2;

import com.google.gson.Gson;

import d.a.a_2;

/**
 * Injects the two fields into a CreateGroupSureModel created by other code.
 */
public final class CreateGroupSureModel_MembersInjector implements b_2<CreateGroupSureModel> {
  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public CreateGroupSureModel_MembersInjector(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<CreateGroupSureModel> create(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new CreateGroupSureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreateGroupSureModel instance) {
    // Order is mGson then mApplication; each source is read again per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check, so a null Gson is stored unchanged.
   */
  public static void injectMGson(CreateGroupSureModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CreateGroupSureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
