package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import c.b_2;

import com.google.gson.Gson;

import d.a.a_2;

/**
 * Field-only injection for a ForgetModel; it never creates the instance itself.
 */
public final class ForgetModel_MembersInjector implements b_2<ForgetModel> {
  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public ForgetModel_MembersInjector(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<ForgetModel> create(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new ForgetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ForgetModel instance) {
    // Each call reads both sources anew and overwrites the previous values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns directly with no null check.
   */
  public static void injectMGson(ForgetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ForgetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
