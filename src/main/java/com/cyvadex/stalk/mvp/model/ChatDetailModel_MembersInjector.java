/*
 * Writes Gson and Application into the mGson and mApplication fields of an existing
 * ChatDetailModel. injectMembers pulls both from providers on each call, while
 * ChatDetailModel_Factory calls the same static setters directly after construction.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ChatDetailModel_MembersInjector implements MembersInjector<ChatDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChatDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChatDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChatDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write, so mGson cannot be private in ChatDetailModel; the value is stored as
   * given, including null.
   */
  public static void injectMGson(ChatDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChatDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
