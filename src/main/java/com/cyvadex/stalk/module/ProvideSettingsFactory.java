package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.BareView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the BareView held by a TypefacePresenter2 and caches nothing.
 */
public final class ProvideSettingsFactory implements Factory<BareView> {
  private final TypefacePresenter2 module;

  public ProvideSettingsFactory(TypefacePresenter2 module) {
    this.module = module;
  }

  public static ProvideSettingsFactory create(TypefacePresenter2 module) {
    return new ProvideSettingsFactory(module);
  }

  public static BareView provideSettings(TypefacePresenter2 instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BareView get() {
    return provideSettings(module);
  }
}
