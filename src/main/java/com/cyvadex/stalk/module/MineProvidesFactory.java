package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.BlankView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the BlankView2 held by a MineModule and caches nothing.
 */
public final class MineProvidesFactory implements Factory<BlankView2> {
  private final MineModule module;

  public MineProvidesFactory(MineModule module) {
    this.module = module;
  }

  public static MineProvidesFactory create(MineModule module) {
    return new MineProvidesFactory(module);
  }

  public static BlankView2 provideMineProvides(MineModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BlankView2 get() {
    return provideMineProvides(module);
  }
}
