package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import c.c.b_2;

import com.google.gson.Gson;
import com.jess.arms.d.k;

import d.a.a_2;

/**
 * Creates DriveInstryctionModel objects: repository manager through the constructor, then Gson and
 * Application through the members injector.
 */
public final class DriveInstryctionModel_Factory
    implements b_2<DriveInstryctionModel> {
  private final a_2<k> repositoryManagerProvider;

  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public DriveInstryctionModel_Factory(
      a_2<k> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DriveInstryctionModel get() {
    // mGson and mApplication are not yet set while the constructor runs.
    DriveInstryctionModel instance = new DriveInstryctionModel(repositoryManagerProvider.get());
    DriveInstryctionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Set after mGson; a failure in the Gson source leaves this field unset.
    DriveInstryctionModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static DriveInstryctionModel_Factory create(
      a_2<k> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    return new DriveInstryctionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, with no field injection; the caller supplies mGson and mApplication.
   */
  public static DriveInstryctionModel newInstance(k repositoryManager) {
    return new DriveInstryctionModel(repositoryManager);
  }
}
