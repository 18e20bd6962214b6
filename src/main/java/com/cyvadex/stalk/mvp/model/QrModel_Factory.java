/*
 * Produces QrModel objects for Dagger in two steps. get() constructs the model from the repository
 * manager its provider supplies, then sets mGson and mApplication using QrModel_MembersInjector's
 * static setters. Each get() call queries all three providers afresh and builds a new QrModel.
 */
package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class QrModel_Factory implements Factory<QrModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QrModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QrModel get() {
    // The instance must exist before the setters on the next lines can write its fields.
    QrModel instance = newInstance(repositoryManagerProvider.get());
    QrModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QrModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Just wraps the three providers; nothing is fetched from them until get() runs.
   */
  public static QrModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new QrModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without setting mGson or mApplication, unlike get(), so a caller using this alone
   * must fill those fields.
   */
  public static QrModel newInstance(IRepositoryManager repositoryManager) {
    return new QrModel(repositoryManager);
  }
}
