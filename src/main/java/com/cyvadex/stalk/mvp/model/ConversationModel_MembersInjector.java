package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import c.b_2;

import com.google.gson.Gson;

import d.a.a_2;

/**
 * Sets mGson and mApplication on a ConversationModel that already exists. The two sources are kept
 * here and read only when injection runs.
 */
public final class ConversationModel_MembersInjector implements b_2<ConversationModel> {
  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public ConversationModel_MembersInjector(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<ConversationModel> create(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new ConversationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ConversationModel instance) {
    // Both sources are read again on every call, with mGson set before mApplication.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly with no null check.
   */
  public static void injectMGson(ConversationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ConversationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
