package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.MeModel2;
import com.cyvadex.stalk.mvp.model.jverificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the jverificationModel as a MeModel2 and binds it to the JverificationModule first.
 */
public final class JverificationModelBindingFactory implements Factory<MeModel2> {
  private final JverificationModule module;

  private final Provider<jverificationModel> modelProvider;

  public JverificationModelBindingFactory(JverificationModule module, Provider<jverificationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static JverificationModelBindingFactory create(JverificationModule module, Provider<jverificationModel> modelProvider) {
    return new JverificationModelBindingFactory(module, modelProvider);
  }

  public static MeModel2 provideJverificationModelBinding(JverificationModule instance, jverificationModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (MeModel2) model;
  }

  @Override
  public MeModel2 get() {
    // Each call reads modelProvider and calls bindModel again.
    return provideJverificationModelBinding(module, modelProvider.get());
  }
}
