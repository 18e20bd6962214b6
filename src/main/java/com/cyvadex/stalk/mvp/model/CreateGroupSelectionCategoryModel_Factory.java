/*
 * Creates CreateGroupSelectionCategoryModel objects on demand for Dagger. get() builds the model
 * from a repository manager, then sets its Gson and Application fields by calling the static
 * setters of the matching members injector. The constructor keeps the three providers, and every
 * get() call queries each one, so each call yields a new model.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class CreateGroupSelectionCategoryModel_Factory
    implements Factory<CreateGroupSelectionCategoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateGroupSelectionCategoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreateGroupSelectionCategoryModel get() {
    // Construction comes first because the injector's setters write into an existing instance.
    CreateGroupSelectionCategoryModel instance =
        new CreateGroupSelectionCategoryModel(repositoryManagerProvider.get());
    CreateGroupSelectionCategoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // A null Application from the provider is assigned without any check.
    CreateGroupSelectionCategoryModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static CreateGroupSelectionCategoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreateGroupSelectionCategoryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the given repository manager alone; mGson and mApplication are not
   * touched here.
   */
  public static CreateGroupSelectionCategoryModel newInstance(IRepositoryManager repositoryManager) {
    return new CreateGroupSelectionCategoryModel(repositoryManager);
  }
}
