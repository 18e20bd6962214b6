package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.CountView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CountView held by a CountModule and caches nothing.
 */
public final class CountRouterFactory implements Factory<CountView> {
  private final CountModule module;

  public CountRouterFactory(CountModule module) {
    this.module = module;
  }

  public static CountRouterFactory create(CountModule module) {
    return new CountRouterFactory(module);
  }

  public static CountView provideCountRouter(CountModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CountView get() {
    return provideCountRouter(module);
  }
}
