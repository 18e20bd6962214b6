package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.ErrorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ErrorView held by a CitySonModule and caches nothing.
 */
public final class CitySonProvidesFactory implements Factory<ErrorView> {
  private final CitySonModule module;

  public CitySonProvidesFactory(CitySonModule module) {
    this.module = module;
  }

  public static CitySonProvidesFactory create(CitySonModule module) {
    return new CitySonProvidesFactory(module);
  }

  public static ErrorView provideCitySonProvides(CitySonModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ErrorView get() {
    return provideCitySonProvides(module);
  }
}
