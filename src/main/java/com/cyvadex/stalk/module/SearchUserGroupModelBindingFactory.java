package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.SearchModel;
import com.cyvadex.stalk.mvp.model.SearchUserGroupModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the SearchUserGroupModel as a SearchModel and binds it to the SearchUserGroupModule first.
 */
public final class SearchUserGroupModelBindingFactory implements Factory<SearchModel> {
  private final SearchUserGroupModule module;

  private final Provider<SearchUserGroupModel> modelProvider;

  public SearchUserGroupModelBindingFactory(SearchUserGroupModule module, Provider<SearchUserGroupModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static SearchUserGroupModelBindingFactory create(SearchUserGroupModule module, Provider<SearchUserGroupModel> modelProvider) {
    return new SearchUserGroupModelBindingFactory(module, modelProvider);
  }

  public static SearchModel provideSearchUserGroupModelBinding(SearchUserGroupModule instance, SearchUserGroupModel model) {
    // Binding comes before the null check, so bindModel receives a null model before the
    // exception.
    instance.bindModel(model);
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (SearchModel) model;
  }

  @Override
  public SearchModel get() {
    // Each call reads modelProvider and calls bindModel again.
    return provideSearchUserGroupModelBinding(module, modelProvider.get());
  }
}
