package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import c.b_2;

import com.google.gson.Gson;

import d.a.a_2;

/**
 * Field injection for a DriveInstryctionModel that is already constructed. It reads its sources
 * only inside injectMembers.
 */
public final class DriveInstryctionModel_MembersInjector implements b_2<DriveInstryctionModel> {
  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public DriveInstryctionModel_MembersInjector(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<DriveInstryctionModel> create(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new DriveInstryctionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DriveInstryctionModel instance) {
    // Every call reads both sources again and overwrites earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DriveInstryctionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Static so the factory can reuse it without building an injector.
   */
  public static void injectMApplication(
      DriveInstryctionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
