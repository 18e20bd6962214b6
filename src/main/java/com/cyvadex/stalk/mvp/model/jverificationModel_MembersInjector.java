/*
 * Fills the mGson and mApplication fields of a jverificationModel that already exists.
 * injectMembers draws values from the two stored providers. The static setters take values
 * directly, which lets jverificationModel_Factory use them after construction without creating an
 * injector.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class jverificationModel_MembersInjector implements MembersInjector<jverificationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public jverificationModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<jverificationModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    return new jverificationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(jverificationModel instance) {  
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment with no null check; a null argument simply leaves mGson null.
   */
  public static void injectMGson(jverificationModel instance, Gson mGson) {  
    instance.mGson = mGson;
  }
  public static void injectMApplication(jverificationModel instance, Application mApplication) {  
    instance.mApplication = mApplication;
  }

}
