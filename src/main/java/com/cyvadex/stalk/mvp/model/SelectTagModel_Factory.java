/*
 * Builds a SelectTagModel in two stages. The constructor receives the repository manager, and then
 * SelectTagModel_MembersInjector's static setters write the Gson and Application fields. get
 * repeats both stages on every call, so each call returns a new model. create builds the factory
 * from three providers, and newInstance builds the bare model without the field step.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class SelectTagModel_Factory implements Factory<SelectTagModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectTagModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectTagModel get() {
    // Construction must come first because the field setters below write into this instance. A
    // model made by newInstance alone has not had mGson or mApplication set.
    SelectTagModel instance = newInstance(repositoryManagerProvider.get());
    SelectTagModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectTagModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectTagModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectTagModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SelectTagModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectTagModel(repositoryManager);
  }
}
