/*
 * Fills the mGson and mApplication fields of a SearchUserGroupModel that already exists, using two
 * providers. injectMembers takes one value from each provider and passes it to the matching static
 * setter. Those setters need no injector instance, so other code can call them directly on a
 * freshly built model.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SearchUserGroupModel_MembersInjector implements MembersInjector<SearchUserGroupModel> {
  /**
   * Asked for a value on each injectMembers call. Whether the same Gson comes back each time
   * depends on the binding behind the provider, not on this class.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchUserGroupModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchUserGroupModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchUserGroupModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchUserGroupModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SearchUserGroupModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchUserGroupModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
