/*
 * Fills a WebviewModel's mGson and mApplication fields. injectMembers takes one value from each
 * provider supplied at creation and passes it to the static setters. WebviewModel_Factory also
 * calls those setters right after construction.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class WebviewModel_MembersInjector implements MembersInjector<WebviewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebviewModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WebviewModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WebviewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WebviewModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct assignment to the model's field with no check. Whatever the caller passes is stored
   * as it is.
   */
  public static void injectMGson(WebviewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WebviewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
