package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import c.c.b_2;

import com.google.gson.Gson;
import com.jess.arms.d.k;

import d.a.a_2;

/**
 * The repository manager goes to the constructor, while Gson and Application are set afterwards
 * through the members injector.
 */
public final class CreateGroupSelectionCategoryModel_Factory
    implements b_2<CreateGroupSelectionCategoryModel> {
  private final a_2<k> repositoryManagerProvider;

  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public CreateGroupSelectionCategoryModel_Factory(
      a_2<k> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreateGroupSelectionCategoryModel get() {
    // Sources are read on each get(), not when the factory is created, so create() reads none of
    // them.
    CreateGroupSelectionCategoryModel instance =
        new CreateGroupSelectionCategoryModel(repositoryManagerProvider.get());
    CreateGroupSelectionCategoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Set last, so until this line runs the instance has no mApplication from this factory.
    CreateGroupSelectionCategoryModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static CreateGroupSelectionCategoryModel_Factory create(
      a_2<k> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    return new CreateGroupSelectionCategoryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * For callers that set mGson and mApplication themselves.
   */
  public static CreateGroupSelectionCategoryModel newInstance(k repositoryManager) {
    return new CreateGroupSelectionCategoryModel(repositoryManager);
  }
}
