package com.cyvadex.stalk.di.module;

import com.cyvadex.stalk.contract2.CountModel2;
import com.cyvadex.stalk.module.CountModule;
import com.cyvadex.stalk.mvp.model.CountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the CountModel as a CountModel2 and binds it to the CountModule first.
 */
public final class CountModelBindingFactory implements Factory<CountModel2> {
  private final CountModule module;

  private final Provider<CountModel> modelProvider;

  public CountModelBindingFactory(CountModule module, Provider<CountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static CountModelBindingFactory create(CountModule module, Provider<CountModel> modelProvider) {
    return new CountModelBindingFactory(module, modelProvider);
  }

  public static CountModelBindingFactory provideCountModel(CountModule module, Provider<CountModel> modelProvider) {
    return new CountModelBindingFactory(module, modelProvider);
  }

  public static CountModel2 provideCountModelBinding(CountModule instance, CountModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (CountModel2) model;
  }

  @Override
  public CountModel2 get() {
    // Each call reads modelProvider and calls bindModel again.
    return provideCountModelBinding(module, modelProvider.get());
  }
}
