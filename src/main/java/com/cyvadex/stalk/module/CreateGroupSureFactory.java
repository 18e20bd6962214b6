/*
 * Adapts a CreateGroupSureModel to its GroupDefaultModel contract for injection. Each get()
 * fetches a model from modelProvider, hands it to the CreateGroupSureModule through bindModel, and
 * returns that same object as GroupDefaultModel.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.GroupDefaultModel;
import com.cyvadex.stalk.mvp.model.CreateGroupSureModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CreateGroupSureFactory implements Factory<GroupDefaultModel> {
  private final CreateGroupSureModule component;

  private final Provider<CreateGroupSureModel> modelProvider;

  public CreateGroupSureFactory(
      CreateGroupSureModule component,
      Provider<CreateGroupSureModel> modelProvider) {
    this.component = component;
    this.modelProvider = modelProvider;
  }

  public static CreateGroupSureFactory create(
      CreateGroupSureModule component,
      Provider<CreateGroupSureModel> modelProvider) {
    return new CreateGroupSureFactory(component, modelProvider);
  }

  /**
   * The steps run as bindModel first, then the null check, then the cast. A null model therefore
   * reaches the module before NullPointerException, and the cast requires CreateGroupSureModel to
   * implement GroupDefaultModel.
   */
  public static GroupDefaultModel provideCreateGroupSure(
      CreateGroupSureModule instance, CreateGroupSureModel model) {
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (GroupDefaultModel) model;
  }

  @Override
  public GroupDefaultModel get() {
    return provideCreateGroupSure(component, modelProvider.get());
  }
}
