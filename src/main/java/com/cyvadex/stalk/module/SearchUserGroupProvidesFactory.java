package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.ContactView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ContactView held by a SearchUserGroupModule and caches nothing.
 */
public final class SearchUserGroupProvidesFactory implements Factory<ContactView> {
  private final SearchUserGroupModule module;

  public SearchUserGroupProvidesFactory(SearchUserGroupModule module) {
    this.module = module;
  }

  public static SearchUserGroupProvidesFactory create(SearchUserGroupModule module) {
    return new SearchUserGroupProvidesFactory(module);
  }

  public static ContactView provideSearchUserGroupProvides(SearchUserGroupModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContactView get() {
    return provideSearchUserGroupProvides(module);
  }
}
