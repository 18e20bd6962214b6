package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.ScanView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ScanView held by a MainPresenter2 and caches nothing.
 */
public final class MainProvidesFactory implements Factory<ScanView> {
  private final MainPresenter2 module;

  public MainProvidesFactory(MainPresenter2 module) {
    this.module = module;
  }

  public static MainProvidesFactory create(MainPresenter2 module) {
    return new MainProvidesFactory(module);
  }

  public static ScanView provideMainProvides(MainPresenter2 instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScanView get() {
    return provideMainProvides(module);
  }
}
