/*
 * Supplies the MeView held by a PersonalModule, reading getView() on every get() without caching.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.MeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDeviceFactory implements Factory<MeView> {
  private final PersonalModule module;

  public ProvideDeviceFactory(PersonalModule module) {
    this.module = module;
  }

  public static ProvideDeviceFactory create(PersonalModule module) {
    return new ProvideDeviceFactory(module);
  }

  /**
   * Throws NullPointerException when getView() returns null, so the module must already hold its
   * view.
   */
  public static MeView provideDevice(PersonalModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MeView get() {
    return provideDevice(module);
  }
}
