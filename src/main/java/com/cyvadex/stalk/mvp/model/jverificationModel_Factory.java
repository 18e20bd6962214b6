/*
 * Builds jverificationModel objects for Dagger from three providers. Each get call makes a new
 * model from the repository manager, then sets its Gson and Application fields through the static
 * setters on jverificationModel_MembersInjector. The static create and newInstance helpers give
 * wiring code either the factory itself or a bare model without its fields set.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class jverificationModel_Factory implements Factory<jverificationModel> {
  /**
   * Feeds the constructor; the remaining two providers feed field setters after the object exists.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public jverificationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static jverificationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    return new jverificationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication on the returned model stay unset until the
   * caller sets them.
   */
  public static jverificationModel newInstance(IRepositoryManager repositoryManager) {  
    return new jverificationModel(repositoryManager);
  }

  @Override
  public jverificationModel get() {  
    // The model must exist before its fields can be set, so the constructor runs first; all three
    // providers are asked again on every get call.
    jverificationModel instance = new jverificationModel(repositoryManagerProvider.get());
    jverificationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    jverificationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

}
