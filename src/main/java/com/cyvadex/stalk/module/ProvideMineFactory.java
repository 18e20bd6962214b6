package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.SplashView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SplashView held by a ScanningQrDefaultPresenter and caches nothing.
 */
public final class ProvideMineFactory implements Factory<SplashView> {
  private final ScanningQrDefaultPresenter module;

  public ProvideMineFactory(ScanningQrDefaultPresenter module) {
    this.module = module;
  }

  public static ProvideMineFactory create(ScanningQrDefaultPresenter module) {
    return new ProvideMineFactory(module);
  }

  public static SplashView provideMine(ScanningQrDefaultPresenter instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SplashView get() {
    return provideMine(module);
  }
}
