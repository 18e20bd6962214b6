package com.cyvadex.stalk.di.module;

import com.cyvadex.stalk.contract2.LoginModel2;
import com.cyvadex.stalk.module.ForgetModule;
import com.cyvadex.stalk.mvp.model.ForgetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ForgetModel as a LoginModel2 and binds it to the ForgetModule first.
 */
public final class ForgetModelBindingFactory implements Factory<LoginModel2> {
  private final ForgetModule module;

  private final Provider<ForgetModel> modelProvider;

  public ForgetModelBindingFactory(ForgetModule module, Provider<ForgetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ForgetModelBindingFactory create(ForgetModule module, Provider<ForgetModel> modelProvider) {
    return new ForgetModelBindingFactory(module, modelProvider);
  }

  public static ForgetModelBindingFactory provideForgetPresenter(ForgetModule module, Provider<ForgetModel> modelProvider) {
    return new ForgetModelBindingFactory(module, modelProvider);
  }

  public static LoginModel2 provideForgetModelBinding(ForgetModule instance, ForgetModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (LoginModel2) model;
  }

  @Override
  public LoginModel2 get() {
    // Each call reads modelProvider and calls bindModel again.
    return provideForgetModelBinding(module, modelProvider.get());
  }
}
