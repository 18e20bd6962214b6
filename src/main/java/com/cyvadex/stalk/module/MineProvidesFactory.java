package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.BlankView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the BlankView2 held by a MinePresenter2 and caches nothing.
 */
public final class MineProvidesFactory implements Factory<BlankView2> {
  private final MinePresenter2 module;

  public MineProvidesFactory(MinePresenter2 module) {
    this.module = module;
  }

  public static MineProvidesFactory create(MinePresenter2 module) {
    return new MineProvidesFactory(module);
  }

  public static BlankView2 provideMineProvides(MinePresenter2 instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BlankView2 get() {
    return provideMineProvides(module);
  }
}
