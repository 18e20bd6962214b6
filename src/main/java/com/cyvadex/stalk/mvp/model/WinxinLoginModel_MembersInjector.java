/*
 * Fills the mGson and mApplication fields of a WinxinLoginModel that already exists. injectMembers
 * takes values from the two stored providers. The static setters accept values directly, so
 * WinxinLoginModel_Factory can call them right after construction without creating an injector.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class WinxinLoginModel_MembersInjector implements MembersInjector<WinxinLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WinxinLoginModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WinxinLoginModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    return new WinxinLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WinxinLoginModel instance) {  
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write with no null check; passing null leaves mGson null.
   */
  public static void injectMGson(WinxinLoginModel instance, Gson mGson) {  
    instance.mGson = mGson;
  }
  public static void injectMApplication(WinxinLoginModel instance, Application mApplication) {  
    instance.mApplication = mApplication;
  }

}
