/*
 * Sets the Gson and Application fields on a QrModel that already exists. injectMembers reads each
 * provider once and forwards the values to the two static setters, the same setters
 * QrModel_Factory.get() calls after construction.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class QrModel_MembersInjector implements MembersInjector<QrModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QrModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QrModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QrModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QrModel instance) {
    // The providers are asked again on every call, so injecting twice may assign different
    // objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment, so mGson cannot be private for this to compile; a null argument is
   * stored as is.
   */
  public static void injectMGson(QrModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QrModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
