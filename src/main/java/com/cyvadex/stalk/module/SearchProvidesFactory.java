package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.SearchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SearchView held by a SearchModule and caches nothing.
 */
public final class SearchProvidesFactory implements Factory<SearchView> {
  private final SearchModule module;

  public SearchProvidesFactory(SearchModule module) {
    this.module = module;
  }

  public static SearchProvidesFactory create(SearchModule module) {
    return new SearchProvidesFactory(module);
  }

  public static SearchView provideSearchProvides(SearchModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchView get() {
    return provideSearchProvides(module);
  }
}
