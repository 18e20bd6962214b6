/*
 * Fills AboutModel's mGson and mApplication fields after construction. injectMembers takes one
 * value from each provider and assigns Gson first, then Application; the static inject methods let
 * a factory set a single field from a value it already holds.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AboutModel_MembersInjector implements MembersInjector<AboutModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AboutModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AboutModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Assigns the field directly, so mApplication has to stay non-private for this package to reach
   * it.
   */
  public static void injectMApplication(
      AboutModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(AboutModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @Override
  public void injectMembers(AboutModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }
}
