/*
 * Builds WinxinLoginModel objects for Dagger from three providers. Each get call makes a new model
 * from the repository manager, then sets its Gson and Application fields through the static
 * setters on WinxinLoginModel_MembersInjector. The static create and newInstance helpers give
 * wiring code either the factory or a bare model without its fields set.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class WinxinLoginModel_Factory implements Factory<WinxinLoginModel> {
  /**
   * Feeds the constructor; the Gson and Application providers feed fields after construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WinxinLoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static WinxinLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    return new WinxinLoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still unset, so the caller must set them
   * before use.
   */
  public static WinxinLoginModel newInstance(IRepositoryManager repositoryManager) {  
    return new WinxinLoginModel(repositoryManager);
  }

  @Override
  public WinxinLoginModel get() {  
    // Construction comes first because the two setters below write into this instance; every get
    // call asks all three providers again.
    WinxinLoginModel instance = new WinxinLoginModel(repositoryManagerProvider.get());
    WinxinLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WinxinLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

}
