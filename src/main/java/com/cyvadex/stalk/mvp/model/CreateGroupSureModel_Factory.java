/*
 * Assembles CreateGroupSureModel instances for Dagger. get() hands a repository manager to the
 * constructor, then fills the Gson and Application fields through
 * CreateGroupSureModel_MembersInjector's static setters. The factory keeps all three providers and
 * asks each of them for a value on every get() call.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class CreateGroupSureModel_Factory implements Factory<CreateGroupSureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateGroupSureModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreateGroupSureModel get() {
    // The fields are set only after this line, because the setters need the constructed instance.
    CreateGroupSureModel instance = new CreateGroupSureModel(repositoryManagerProvider.get());
    CreateGroupSureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreateGroupSureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CreateGroupSureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreateGroupSureModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor; unlike get(), it does not set the Gson and Application fields.
   */
  public static CreateGroupSureModel newInstance(IRepositoryManager repositoryManager) {
    return new CreateGroupSureModel(repositoryManager);
  }
}
