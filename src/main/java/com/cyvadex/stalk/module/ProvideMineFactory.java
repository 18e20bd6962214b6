/*
 * Lets injection obtain a SplashView through get() or the static provideMine, both of which read
 * the module's getView().
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.SplashView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SplashView held by a ScanningQrDefaultModule and caches nothing.
 */
public final class ProvideMineFactory implements Factory<SplashView> {
  private final ScanningQrDefaultModule module;

  public ProvideMineFactory(ScanningQrDefaultModule module) {
    this.module = module;
  }

  public static ProvideMineFactory create(ScanningQrDefaultModule module) {
    return new ProvideMineFactory(module);
  }

  /**
   * getView() is read at call time rather than stored. A null view throws NullPointerException, so
   * the module must hold its view before injection.
   */
  public static SplashView provideMine(ScanningQrDefaultModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SplashView get() {
    return provideMine(module);
  }
}
