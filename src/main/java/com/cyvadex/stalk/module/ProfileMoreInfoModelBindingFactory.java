package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.SameGroupModel;
import com.cyvadex.stalk.mvp.model.ProfileMoreInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ProfileMoreInfoModel as a SameGroupModel and binds it to the ProfileMoreInfoPresenter2 first.
 */
public final class ProfileMoreInfoModelBindingFactory implements Factory<SameGroupModel> {
  private final ProfileMoreInfoPresenter2 module;

  private final Provider<ProfileMoreInfoModel> modelProvider;

  public ProfileMoreInfoModelBindingFactory(ProfileMoreInfoPresenter2 module, Provider<ProfileMoreInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProfileMoreInfoModelBindingFactory create(ProfileMoreInfoPresenter2 module, Provider<ProfileMoreInfoModel> modelProvider) {
    return new ProfileMoreInfoModelBindingFactory(module, modelProvider);
  }

  public static ProfileMoreInfoModelBindingFactory proxyProvideProfileMoreInfoModel(ProfileMoreInfoPresenter2 module, Provider<ProfileMoreInfoModel> modelProvider) {
    return new ProfileMoreInfoModelBindingFactory(module, modelProvider);
  }

  public static SameGroupModel provideProfileMoreInfoModelBinding(ProfileMoreInfoPresenter2 instance, ProfileMoreInfoModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (SameGroupModel) model;
  }

  @Override
  public SameGroupModel get() {
    // Each call reads modelProvider and calls bindModel again.
    return provideProfileMoreInfoModelBinding(module, modelProvider.get());
  }
}
