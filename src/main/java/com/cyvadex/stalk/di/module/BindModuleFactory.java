package com.cyvadex.stalk.di.module;

import com.cyvadex.stalk.contract2.RegisterModel2;
import com.cyvadex.stalk.module.BindModule;
import com.cyvadex.stalk.mvp.model.BindModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the BindModel as a RegisterModel2 and binds it to the BindModule first.
 */
public final class BindModuleFactory implements Factory<RegisterModel2> {
  private final BindModule module;

  private final Provider<BindModel> modelProvider;

  public BindModuleFactory(BindModule module, Provider<BindModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static BindModuleFactory create(BindModule module, Provider<BindModel> modelProvider) {
    return new BindModuleFactory(module, modelProvider);
  }

  public static BindModuleFactory provideBindPresenter(BindModule module, Provider<BindModel> modelProvider) {
    return new BindModuleFactory(module, modelProvider);
  }

  public static RegisterModel2 provideBindModule(BindModule instance, BindModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (RegisterModel2) model;
  }

  @Override
  public RegisterModel2 get() {
    // Each call reads modelProvider and calls bindModel again.
    return provideBindModule(module, modelProvider.get());
  }
}
