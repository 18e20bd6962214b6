/*
 * Produces WabViewNewModel objects. get builds one with the repository manager through
 * newInstance, then sets mGson and mApplication using WabViewNewModel_MembersInjector's static
 * setters. All three providers are queried again on every get, so each call returns a distinct
 * model whose dependencies reflect the providers' bindings at that moment.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class WabViewNewModel_Factory implements Factory<WabViewNewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WabViewNewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WabViewNewModel get() {
    // Construction happens before the field writes because the setters assign into this existing
    // object. A model from newInstance alone has not had those two fields set.
    WabViewNewModel instance = newInstance(repositoryManagerProvider.get());
    WabViewNewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WabViewNewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WabViewNewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WabViewNewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WabViewNewModel newInstance(IRepositoryManager repositoryManager) {
    return new WabViewNewModel(repositoryManager);
  }
}
