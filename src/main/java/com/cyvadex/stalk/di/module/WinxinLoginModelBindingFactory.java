package com.cyvadex.stalk.di.module;

import com.cyvadex.stalk.contract2.CallbackSecondModel;
import com.cyvadex.stalk.module.WinxinLoginModule;
import com.cyvadex.stalk.mvp.model.WinxinLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the WinxinLoginModel as a CallbackSecondModel and binds it to the WinxinLoginModule first.
 */
public final class WinxinLoginModelBindingFactory implements Factory<CallbackSecondModel> {
  private final WinxinLoginModule module;

  private final Provider<WinxinLoginModel> modelProvider;

  public WinxinLoginModelBindingFactory(WinxinLoginModule module, Provider<WinxinLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static WinxinLoginModelBindingFactory create(WinxinLoginModule module, Provider<WinxinLoginModel> modelProvider) {
    return new WinxinLoginModelBindingFactory(module, modelProvider);
  }

  public static WinxinLoginModelBindingFactory provideWinxinLoginPresenter(WinxinLoginModule module, Provider<WinxinLoginModel> modelProvider) {
    return new WinxinLoginModelBindingFactory(module, modelProvider);
  }

  public static CallbackSecondModel provideWinxinLoginModelBinding(WinxinLoginModule instance, WinxinLoginModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (CallbackSecondModel) model;
  }

  @Override
  public CallbackSecondModel get() {
    // Each call reads modelProvider and calls bindModel again.
    return provideWinxinLoginModelBinding(module, modelProvider.get());
  }
}
