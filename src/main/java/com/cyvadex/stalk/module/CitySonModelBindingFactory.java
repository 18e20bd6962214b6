package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.StatisticsModel;
import com.cyvadex.stalk.mvp.model.CitySonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the CitySonModel as a StatisticsModel and binds it to the CitySonModule first.
 */
public final class CitySonModelBindingFactory implements Factory<StatisticsModel> {
  private final CitySonModule module;

  private final Provider<CitySonModel> modelProvider;

  public CitySonModelBindingFactory(CitySonModule module, Provider<CitySonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static CitySonModelBindingFactory create(CitySonModule module, Provider<CitySonModel> modelProvider) {
    return new CitySonModelBindingFactory(module, modelProvider);
  }

  public static StatisticsModel provideCitySonModelBinding(CitySonModule instance, CitySonModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (StatisticsModel) model;
  }

  @Override
  public StatisticsModel get() {
    // Each call reads modelProvider and calls bindModel again.
    return provideCitySonModelBinding(module, modelProvider.get());
  }
}
