package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.PlainModel;
import com.cyvadex.stalk.mvp.model.PrivacyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the PrivacyModel as a PlainModel and binds it to the PrivacyModule first.
 */
public final class PrivacyModelBindingFactory implements Factory<PlainModel> {
  private final PrivacyModule module;

  private final Provider<PrivacyModel> modelProvider;

  public PrivacyModelBindingFactory(PrivacyModule module, Provider<PrivacyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PrivacyModelBindingFactory create(PrivacyModule module, Provider<PrivacyModel> modelProvider) {
    return new PrivacyModelBindingFactory(module, modelProvider);
  }

  public static PrivacyModelBindingFactory proxyProvidePrivacyModel(PrivacyModule module, Provider<PrivacyModel> modelProvider) {
    return new PrivacyModelBindingFactory(module, modelProvider);
  }

  public static PlainModel providePrivacyModelBinding(PrivacyModule instance, PrivacyModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (PlainModel) model;
  }

  @Override
  public PlainModel get() {
    // Each call reads modelProvider and calls bindModel again.
    return providePrivacyModelBinding(module, modelProvider.get());
  }
}
