package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.GroupTagModel;
import com.cyvadex.stalk.mvp.model.SelectTagModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the SelectTagModel as a GroupTagModel and binds it to the SelectTagModule first.
 */
public final class SelectTagModelBindingFactory implements Factory<GroupTagModel> {
  private final SelectTagModule module;

  private final Provider<SelectTagModel> modelProvider;

  public SelectTagModelBindingFactory(SelectTagModule module, Provider<SelectTagModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static SelectTagModelBindingFactory create(SelectTagModule module, Provider<SelectTagModel> modelProvider) {
    return new SelectTagModelBindingFactory(module, modelProvider);
  }

  public static SelectTagModelBindingFactory proxyProvideSelectTagModel(SelectTagModule module, Provider<SelectTagModel> modelProvider) {
    return new SelectTagModelBindingFactory(module, modelProvider);
  }

  public static GroupTagModel provideSelectTagModelBinding(SelectTagModule instance, SelectTagModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (GroupTagModel) model;
  }

  @Override
  public GroupTagModel get() {
    // Each call reads modelProvider and calls bindModel again.
    return provideSelectTagModelBinding(module, modelProvider.get());
  }
}
