package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.HelpModel;
import com.cyvadex.stalk.mvp.model.CommonProblemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the CommonProblemModel as a HelpModel and binds it to the CommonProblemModule first.
 */
public final class CommonProblemModelBindingFactory implements Factory<HelpModel> {
  private final CommonProblemModule module;

  private final Provider<CommonProblemModel> modelProvider;

  public CommonProblemModelBindingFactory(CommonProblemModule module, Provider<CommonProblemModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static CommonProblemModelBindingFactory create(CommonProblemModule module, Provider<CommonProblemModel> modelProvider) {
    return new CommonProblemModelBindingFactory(module, modelProvider);
  }

  public static HelpModel provideCommonProblemModelBinding(CommonProblemModule instance, CommonProblemModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (HelpModel) model;
  }

  @Override
  public HelpModel get() {
    // Each call reads modelProvider and calls bindModel again.
    return provideCommonProblemModelBinding(module, modelProvider.get());
  }
}
