package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.SpareModel;
import com.cyvadex.stalk.mvp.model.DrivingModeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the DrivingModeModel as a SpareModel and binds it to the DrivingModeModule first.
 */
public final class DrivingModeModelBindingFactory implements Factory<SpareModel> {
  private final DrivingModeModule module;

  private final Provider<DrivingModeModel> modelProvider;

  public DrivingModeModelBindingFactory(DrivingModeModule module, Provider<DrivingModeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static DrivingModeModelBindingFactory create(DrivingModeModule module, Provider<DrivingModeModel> modelProvider) {
    return new DrivingModeModelBindingFactory(module, modelProvider);
  }

  public static SpareModel provideDrivingModeModelBinding(DrivingModeModule instance, DrivingModeModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (SpareModel) model;
  }

  @Override
  public SpareModel get() {
    // Each call reads modelProvider and calls bindModel again.
    return provideDrivingModeModelBinding(module, modelProvider.get());
  }
}
