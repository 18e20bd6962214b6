/*
 * Puts a Gson and an Application into an already constructed ConversationModel, using Dagger's
 * MembersInjector contract. The constructor stores the two providers. Each injectMembers call asks
 * both providers for a value and hands it to the static setters, which write the model's fields
 * directly. Code that already holds the values can call those setters without a provider.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ConversationModel_MembersInjector implements MembersInjector<ConversationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConversationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ConversationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ConversationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ConversationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check is made, so a null from the provider is stored as is.
   */
  public static void injectMGson(ConversationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ConversationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
