package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.ScanView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ScanView held by a MainModule and caches nothing.
 */
public final class MainProvidesFactory implements Factory<ScanView> {
  private final MainModule module;

  public MainProvidesFactory(MainModule module) {
    this.module = module;
  }

  public static MainProvidesFactory create(MainModule module) {
    return new MainProvidesFactory(module);
  }

  public static ScanView provideMainProvides(MainModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScanView get() {
    return provideMainProvides(module);
  }
}
