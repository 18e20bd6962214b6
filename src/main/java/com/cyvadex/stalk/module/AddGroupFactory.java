/*
 * Adapts an AddGroupModel to its GroupRecommendModel contract. get() draws a model from
 * modelProvider on every call, passes it to the AddGroupModule's bindModel, and returns the same
 * object, so repeat calls yield whatever modelProvider yields.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.GroupRecommendModel;
import com.cyvadex.stalk.mvp.model.AddGroupModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddGroupFactory implements Factory<GroupRecommendModel> {
  private final AddGroupModule component;

  private final Provider<AddGroupModel> modelProvider;

  public AddGroupFactory(AddGroupModule component, Provider<AddGroupModel> modelProvider) {
    this.component = component;
    this.modelProvider = modelProvider;
  }

  public static AddGroupFactory create(AddGroupModule component,
      Provider<AddGroupModel> modelProvider) {
    return new AddGroupFactory(component, modelProvider);
  }

  /**
   * The module is bound before the null check, so a null model is passed to bindModel and then
   * raises NullPointerException. The cast needs AddGroupModel to implement GroupRecommendModel.
   */
  public static GroupRecommendModel provideAddGroup(AddGroupModule instance, AddGroupModel model) {
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (GroupRecommendModel) model;
  }

  @Override
  public GroupRecommendModel get() {
    return provideAddGroup(component, modelProvider.get());
  }
}
