package com.cyvadex.stalk.mvp.model;

import android.app.Application;

import c.c.b_2;

import com.google.gson.Gson;
import com.jess.arms.d.k;

import d.a.a_2;

/**
 * Produces a separate CreateGroupSureModel per get() call, built with a repository manager read at
 * that moment.
 */
public final class CreateGroupSureModel_Factory implements b_2<CreateGroupSureModel> {
  private final a_2<k> repositoryManagerProvider;

  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public CreateGroupSureModel_Factory(
      a_2<k> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreateGroupSureModel get() {
    // Construction comes first and both fields are written afterwards, so nothing in the
    // constructor sees values set here.
    CreateGroupSureModel instance = new CreateGroupSureModel(repositoryManagerProvider.get());
    CreateGroupSureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreateGroupSureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CreateGroupSureModel_Factory create(
      a_2<k> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    return new CreateGroupSureModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses the Gson and Application sources entirely; those fields must be set separately.
   */
  public static CreateGroupSureModel newInstance(k repositoryManager) {
    return new CreateGroupSureModel(repositoryManager);
  }
}
