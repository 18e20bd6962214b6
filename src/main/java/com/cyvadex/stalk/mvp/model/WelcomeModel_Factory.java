/*
 * Builds WelcomeModel objects for Dagger from three providers. Each get call makes a new model
 * from the repository manager, then sets its Gson and Application fields through the static
 * setters on WelcomeModel_MembersInjector. The static create and newInstance helpers let other
 * wiring code get either the factory or a bare model without its fields set.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class WelcomeModel_Factory implements Factory<WelcomeModel> {
  /**
   * Feeds the constructor; the other two providers feed fields after construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WelcomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static WelcomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    return new WelcomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has mGson and mApplication unset, so the caller must inject them
   * separately.
   */
  public static WelcomeModel newInstance(IRepositoryManager repositoryManager) {  
    return new WelcomeModel(repositoryManager);
  }

  @Override
  public WelcomeModel get() {  
    // The constructor runs before the setters because they need an object to write into; all three
    // providers are asked again on every get call.
    WelcomeModel instance = new WelcomeModel(repositoryManagerProvider.get());
    WelcomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WelcomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

}
