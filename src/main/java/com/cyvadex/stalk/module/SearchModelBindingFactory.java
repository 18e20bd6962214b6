package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.SquareModel2;
import com.cyvadex.stalk.mvp.model.SeachModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the SeachModel as a SquareModel2 and binds it to the SearchModule first.
 */
public final class SearchModelBindingFactory implements Factory<SquareModel2> {
  private final SearchModule module;

  private final Provider<SeachModel> modelProvider;

  public SearchModelBindingFactory(SearchModule module, Provider<SeachModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static SearchModelBindingFactory create(SearchModule module, Provider<SeachModel> modelProvider) {
    return new SearchModelBindingFactory(module, modelProvider);
  }

  public static SquareModel2 provideSearchModelBinding(SearchModule instance, SeachModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (SquareModel2) model;
  }

  @Override
  public SquareModel2 get() {
    // Each call reads modelProvider and calls bindModel again.
    return provideSearchModelBinding(module, modelProvider.get());
  }
}
