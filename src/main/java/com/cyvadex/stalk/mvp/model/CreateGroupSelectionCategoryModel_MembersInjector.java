/*
 * Injects Gson and Application into an existing CreateGroupSelectionCategoryModel. The constructor
 * stores the two providers. Each injectMembers call reads one value from each provider and
 * forwards it to the static setters, which assign the model's fields directly. The matching
 * factory calls the same setters right after constructing the model.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CreateGroupSelectionCategoryModel_MembersInjector implements MembersInjector<CreateGroupSelectionCategoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateGroupSelectionCategoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreateGroupSelectionCategoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CreateGroupSelectionCategoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreateGroupSelectionCategoryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CreateGroupSelectionCategoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Like injectMGson, this overwrites whatever the field held, so a second call replaces the
   * earlier Application reference.
   */
  public static void injectMApplication(
      CreateGroupSelectionCategoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
