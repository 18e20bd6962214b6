package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.EmptyCacheModel;
import com.cyvadex.stalk.mvp.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the MineModel as an EmptyCacheModel and binds it to the MineModule first.
 */
public final class MineModelBindingFactory implements Factory<EmptyCacheModel> {
  private final MineModule module;

  private final Provider<MineModel> modelProvider;

  public MineModelBindingFactory(MineModule module, Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MineModelBindingFactory create(MineModule module, Provider<MineModel> modelProvider) {
    return new MineModelBindingFactory(module, modelProvider);
  }

  public static EmptyCacheModel provideMineModelBinding(MineModule instance, MineModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (EmptyCacheModel) model;
  }

  @Override
  public EmptyCacheModel get() {
    // Each call reads modelProvider and calls bindModel again.
    return provideMineModelBinding(module, modelProvider.get());
  }
}
