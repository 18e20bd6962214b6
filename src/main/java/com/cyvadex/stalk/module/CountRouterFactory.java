package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.CountView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CountView held by a CountPresenter2 and caches nothing.
 */
public final class CountRouterFactory implements Factory<CountView> {
  private final CountPresenter2 module;

  public CountRouterFactory(CountPresenter2 module) {
    this.module = module;
  }

  public static CountRouterFactory create(CountPresenter2 module) {
    return new CountRouterFactory(module);
  }

  public static CountView provideCountRouter(CountPresenter2 instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CountView get() {
    return provideCountRouter(module);
  }
}
