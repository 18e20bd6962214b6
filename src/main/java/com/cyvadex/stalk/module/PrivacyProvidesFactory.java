package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.MarkerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MarkerView held by a PrivacyModule and caches nothing.
 */
public final class PrivacyProvidesFactory implements Factory<MarkerView> {
  private final PrivacyModule module;

  public PrivacyProvidesFactory(PrivacyModule module) {
    this.module = module;
  }

  public static PrivacyProvidesFactory create(PrivacyModule module) {
    return new PrivacyProvidesFactory(module);
  }

  public static MarkerView providePrivacyProvides(PrivacyModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MarkerView get() {
    return providePrivacyProvides(module);
  }
}
