/*
 * Adapts a CityModel to its CountModel3 contract. get() pulls a model from modelProvider each
 * time, binds it to the CityModule, and returns the same object; any caching comes from
 * modelProvider.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.CountModel3;
import com.cyvadex.stalk.mvp.model.CityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CityFactory implements Factory<CountModel3> {
  private final CityModule component;

  private final Provider<CityModel> modelProvider;

  public CityFactory(CityModule component, Provider<CityModel> modelProvider) {
    this.component = component;
    this.modelProvider = modelProvider;
  }

  public static CityFactory create(CityModule component, Provider<CityModel> modelProvider) {
    return new CityFactory(component, modelProvider);
  }

  /**
   * The cast succeeds only when CityModel implements CountModel3. A null model reaches bindModel
   * before NullPointerException is thrown.
   */
  public static CountModel3 provideCity(CityModule instance, CityModel model) {
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (CountModel3) model;
  }

  @Override
  public CountModel3 get() {
    return provideCity(component, modelProvider.get());
  }
}
