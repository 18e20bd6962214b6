/*
 * Creates TypefaceModel instances. get passes the repository manager into the constructor through
 * newInstance, then uses TypefaceModel_MembersInjector's static setters to fill mGson and
 * mApplication. The factory keeps its three providers in final fields, queries them on each get,
 * and returns a separate model per call. create builds the factory from those providers.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TypefaceModel_Factory implements Factory<TypefaceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TypefaceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TypefaceModel get() {
    // The two field setters below need this instance, so construction comes first.
    TypefaceModel instance = newInstance(repositoryManagerProvider.get());
    TypefaceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TypefaceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TypefaceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TypefaceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TypefaceModel newInstance(IRepositoryManager repositoryManager) {
    return new TypefaceModel(repositoryManager);
  }
}
