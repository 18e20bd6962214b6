package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.InitModel;
import com.cyvadex.stalk.mvp.model.WelcomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the WelcomeModel as an InitModel and binds it to the WelcomeModule first.
 */
public final class WelcomeModelBindingFactory implements Factory<InitModel> {
  private final WelcomeModule module;

  private final Provider<WelcomeModel> modelProvider;

  public WelcomeModelBindingFactory(WelcomeModule module, Provider<WelcomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static WelcomeModelBindingFactory create(WelcomeModule module, Provider<WelcomeModel> modelProvider) {
    return new WelcomeModelBindingFactory(module, modelProvider);
  }

  public static WelcomeModelBindingFactory proxyProvideWelcomeModel(WelcomeModule module, Provider<WelcomeModel> modelProvider) {
    return new WelcomeModelBindingFactory(module, modelProvider);
  }

  public static InitModel provideWelcomeModelBinding(WelcomeModule instance, WelcomeModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (InitModel) model;
  }

  @Override
  public InitModel get() {
    // Each call reads modelProvider and calls bindModel again.
    return provideWelcomeModelBinding(module, modelProvider.get());
  }
}
