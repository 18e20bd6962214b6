/*
 * Supplies the StubView held by a WabViewNewModule, reading getView() afresh on every get() and
 * caching nothing.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.StubView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCameraFactory implements Factory<StubView> {
  private final WabViewNewModule module;

  public ProvideCameraFactory(WabViewNewModule module) {
    this.module = module;
  }

  public static ProvideCameraFactory create(WabViewNewModule module) {
    return new ProvideCameraFactory(module);
  }

  /**
   * Throws NullPointerException with the given message when the module has no view, so the module
   * must hold its view before injection.
   */
  public static StubView provideCamera(WabViewNewModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StubView get() {
    return provideCamera(module);
  }
}
