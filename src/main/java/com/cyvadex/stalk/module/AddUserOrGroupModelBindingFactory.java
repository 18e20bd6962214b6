package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.GenericModel;
import com.cyvadex.stalk.mvp.model.AddUserOrGoupModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the AddUserOrGoupModel as a GenericModel and binds it to the AddUserOrGroupModule first.
 */
public final class AddUserOrGroupModelBindingFactory implements Factory<GenericModel> {
  private final AddUserOrGroupModule module;

  private final Provider<AddUserOrGoupModel> modelProvider;

  public AddUserOrGroupModelBindingFactory(AddUserOrGroupModule module, Provider<AddUserOrGoupModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static AddUserOrGroupModelBindingFactory create(AddUserOrGroupModule module, Provider<AddUserOrGoupModel> modelProvider) {
    return new AddUserOrGroupModelBindingFactory(module, modelProvider);
  }

  public static AddUserOrGroupModelBindingFactory proxyProvideAddUserOrGroupModel(AddUserOrGroupModule module, Provider<AddUserOrGoupModel> modelProvider) {
    return new AddUserOrGroupModelBindingFactory(module, modelProvider);
  }

  public static GenericModel provideAddUserOrGroupModelBinding(AddUserOrGroupModule instance, AddUserOrGoupModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (GenericModel) model;
  }

  @Override
  public GenericModel get() {
    // Each call reads modelProvider and calls bindModel again.
    return provideAddUserOrGroupModelBinding(module, modelProvider.get());
  }
}
