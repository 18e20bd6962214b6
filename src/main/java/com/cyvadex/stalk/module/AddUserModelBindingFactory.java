package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.UserRecommendModel;
import com.cyvadex.stalk.mvp.model.AddUserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the AddUserModel as a UserRecommendModel and binds it to the AddUserModule first.
 */
public final class AddUserModelBindingFactory implements Factory<UserRecommendModel> {
  private final AddUserModule module;

  private final Provider<AddUserModel> modelProvider;

  public AddUserModelBindingFactory(AddUserModule module, Provider<AddUserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static AddUserModelBindingFactory create(AddUserModule module, Provider<AddUserModel> modelProvider) {
    return new AddUserModelBindingFactory(module, modelProvider);
  }

  public static AddUserModelBindingFactory proxyProvideAddUserModel(AddUserModule module, Provider<AddUserModel> modelProvider) {
    return new AddUserModelBindingFactory(module, modelProvider);
  }

  public static UserRecommendModel provideAddUserModelBinding(AddUserModule instance, AddUserModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (UserRecommendModel) model;
  }

  @Override
  public UserRecommendModel get() {
    // Each call reads modelProvider and calls bindModel again.
    return provideAddUserModelBinding(module, modelProvider.get());
  }
}
