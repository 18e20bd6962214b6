package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.SameGroupModel;
import com.cyvadex.stalk.mvp.model.ProfileMoreInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ProfileMoreInfoModel as a SameGroupModel and binds it to the ProfileMoreInfoModule first.
 */
public final class ProfileMoreInfoModelBindingFactory implements Factory<SameGroupModel> {
  private final ProfileMoreInfoModule module;

  private final Provider<ProfileMoreInfoModel> modelProvider;

  public ProfileMoreInfoModelBindingFactory(ProfileMoreInfoModule module, Provider<ProfileMoreInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProfileMoreInfoModelBindingFactory create(ProfileMoreInfoModule module, Provider<ProfileMoreInfoModel> modelProvider) {
    return new ProfileMoreInfoModelBindingFactory(module, modelProvider);
  }

  public static ProfileMoreInfoModelBindingFactory proxyProvideProfileMoreInfoModel(ProfileMoreInfoModule module, Provider<ProfileMoreInfoModel> modelProvider) {
    return new ProfileMoreInfoModelBindingFactory(module, modelProvider);
  }

  public static SameGroupModel provideProfileMoreInfoModelBinding(ProfileMoreInfoModule instance, ProfileMoreInfoModel model) {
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
