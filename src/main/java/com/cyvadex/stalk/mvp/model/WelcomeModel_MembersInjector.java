/*
 * Fills the two injectable fields, mGson and mApplication, of a WelcomeModel that already exists.
 * injectMembers pulls values from the stored providers. The static setters take values directly,
 * so WelcomeModel_Factory can use them without building an injector.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class WelcomeModel_MembersInjector implements MembersInjector<WelcomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WelcomeModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WelcomeModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    return new WelcomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WelcomeModel instance) {  
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly with no null check; a null argument leaves mGson null.
   */
  public static void injectMGson(WelcomeModel instance, Gson mGson) {  
    instance.mGson = mGson;
  }
  public static void injectMApplication(WelcomeModel instance, Application mApplication) {  
    instance.mApplication = mApplication;
  }

}
