/*
 * Produces CommonProblemModel objects for Dagger. get() constructs the model with the repository
 * manager, then sets mGson and mApplication through CommonProblemModel_MembersInjector, in that
 * order, before returning it. Because the factory keeps providers rather than values, each get()
 * call fetches all three dependencies anew.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class CommonProblemModel_Factory implements Factory<CommonProblemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommonProblemModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommonProblemModel get() {
    // The constructor receives only the repository manager; Gson and Application are not available
    // to it and arrive through the setters below.
    CommonProblemModel instance = newInstance(repositoryManagerProvider.get());
    CommonProblemModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommonProblemModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommonProblemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommonProblemModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the result lacks mGson and mApplication.
   */
  public static CommonProblemModel newInstance(IRepositoryManager repositoryManager) {
    return new CommonProblemModel(repositoryManager);
  }
}
