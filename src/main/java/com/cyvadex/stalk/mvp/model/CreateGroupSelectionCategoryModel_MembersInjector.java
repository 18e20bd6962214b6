package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import c.b_2;

import com.google.gson.Gson;

import d.a.a_2;

/**
 * Sets fields only and never constructs a CreateGroupSelectionCategoryModel. A null instance fails
 * at the first field write.
 */
public final class CreateGroupSelectionCategoryModel_MembersInjector implements b_2<CreateGroupSelectionCategoryModel> {
  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public CreateGroupSelectionCategoryModel_MembersInjector(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<CreateGroupSelectionCategoryModel> create(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new CreateGroupSelectionCategoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreateGroupSelectionCategoryModel instance) {
    // If reading the Gson source fails, the call stops before mApplication is assigned.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CreateGroupSelectionCategoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field write with no check; calling again replaces the earlier value.
   */
  public static void injectMApplication(
      CreateGroupSelectionCategoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
