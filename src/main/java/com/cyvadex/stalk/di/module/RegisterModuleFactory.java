package com.cyvadex.stalk.di.module;

import com.cyvadex.stalk.contract2.SmsRegisterModel;
import com.cyvadex.stalk.module.RegisterModule;
import com.cyvadex.stalk.mvp.model.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the RegisterModel as a SmsRegisterModel and binds it to the RegisterModule first.
 */
public final class RegisterModuleFactory implements Factory<SmsRegisterModel> {
  private final RegisterModule module;

  private final Provider<RegisterModel> modelProvider;

  public RegisterModuleFactory(RegisterModule module, Provider<RegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static RegisterModuleFactory create(RegisterModule module, Provider<RegisterModel> modelProvider) {
    return new RegisterModuleFactory(module, modelProvider);
  }

  public static RegisterModuleFactory provideRegisterPresenter(RegisterModule module, Provider<RegisterModel> modelProvider) {
    return new RegisterModuleFactory(module, modelProvider);
  }

  public static SmsRegisterModel provideRegisterModule(RegisterModule instance, RegisterModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (SmsRegisterModel) model;
  }

  @Override
  public SmsRegisterModel get() {
    // Each call reads modelProvider and calls bindModel again.
    return provideRegisterModule(module, modelProvider.get());
  }
}
