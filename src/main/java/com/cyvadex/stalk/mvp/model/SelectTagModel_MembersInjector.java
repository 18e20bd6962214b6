/*
 * Sets the mGson and mApplication fields on a SelectTagModel. injectMembers takes one value from
 * each stored provider and passes it to the matching static setter. SelectTagModel_Factory calls
 * those setters directly after it constructs the model, so the fields they write must stay in step
 * with SelectTagModel.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SelectTagModel_MembersInjector implements MembersInjector<SelectTagModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectTagModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectTagModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectTagModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectTagModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SelectTagModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectTagModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
