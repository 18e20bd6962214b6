/*
 * Field injection for CommonProblemModel: injectMembers reads Gson and Application from their
 * providers and writes them into mGson and mApplication through the static setters.
 * CommonProblemModel_Factory calls those setters itself after construction instead of going
 * through injectMembers.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CommonProblemModel_MembersInjector implements MembersInjector<CommonProblemModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonProblemModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommonProblemModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CommonProblemModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommonProblemModel instance) {
    // Each call fetches fresh values, so repeated injection may replace both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites mGson with the argument as given; a null instance throws NullPointerException.
   */
  public static void injectMGson(CommonProblemModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommonProblemModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
