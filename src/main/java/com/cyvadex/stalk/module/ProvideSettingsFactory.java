/*
 * Lets injection obtain a BareView through get() or the static provideSettings, both of which read
 * the TypefaceModule's getView().
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.BareView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the BareView held by a TypefaceModule and caches nothing.
 */
public final class ProvideSettingsFactory implements Factory<BareView> {
  private final TypefaceModule module;

  public ProvideSettingsFactory(TypefaceModule module) {
    this.module = module;
  }

  public static ProvideSettingsFactory create(TypefaceModule module) {
    return new ProvideSettingsFactory(module);
  }

  /**
   * Throws NullPointerException with the given message when getView() returns null, so the module
   * must hold its view before injection runs.
   */
  public static BareView provideSettings(TypefaceModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BareView get() {
    return provideSettings(module);
  }
}
