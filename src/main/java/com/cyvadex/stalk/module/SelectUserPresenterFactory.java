package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.GroupIdModel;
import com.cyvadex.stalk.mvp.model.SelectUserCreateGroupModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the SelectUserCreateGroupModel as a GroupIdModel and binds it to the SelectUserCreateGroupModule first.
 */
public final class SelectUserPresenterFactory implements Factory<GroupIdModel> {
  private final SelectUserCreateGroupModule module;

  private final Provider<SelectUserCreateGroupModel> modelProvider;

  public SelectUserPresenterFactory(SelectUserCreateGroupModule module, Provider<SelectUserCreateGroupModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static SelectUserPresenterFactory create(SelectUserCreateGroupModule module, Provider<SelectUserCreateGroupModel> modelProvider) {
    return new SelectUserPresenterFactory(module, modelProvider);
  }

  public static SelectUserPresenterFactory provideSelectUserCreateGroupPresenter(SelectUserCreateGroupModule module, Provider<SelectUserCreateGroupModel> modelProvider) {
    return new SelectUserPresenterFactory(module, modelProvider);
  }

  public static GroupIdModel provideSelectUserPresenter(SelectUserCreateGroupModule instance, SelectUserCreateGroupModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (GroupIdModel) model;
  }

  @Override
  public GroupIdModel get() {
    // Each call reads modelProvider and calls bindModel again.
    return provideSelectUserPresenter(module, modelProvider.get());
  }
}
