/*
 * Fills the mGson and mApplication fields of a ProfileMoreInfoModel that already exists.
 * injectMembers takes one value from each provider and hands it to the static setters.
 * ProfileMoreInfoModel_MembersInjector's setters are also called directly by
 * ProfileMoreInfoModel_Factory after construction, and the repository manager never passes through
 * here because it goes in through the constructor.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ProfileMoreInfoModel_MembersInjector implements MembersInjector<ProfileMoreInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProfileMoreInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProfileMoreInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProfileMoreInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProfileMoreInfoModel instance) {
    // Gson is set before Application, but neither setter reads the other field, so the order
    // carries no dependency.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson cannot be private for this to compile; a null argument is
   * simply stored.
   */
  public static void injectMGson(ProfileMoreInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProfileMoreInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
