/*
 * Supplies the BlankView held by a DriveInstructionModule, reading getView() anew on each get()
 * and keeping no copy.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.BlankView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLocationFactory implements Factory<BlankView> {
  private final DriveInstructionModule module;

  public ProvideLocationFactory(DriveInstructionModule module) {
    this.module = module;
  }

  public static ProvideLocationFactory create(DriveInstructionModule module) {
    return new ProvideLocationFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module returns no view.
   */
  public static BlankView provideLocation(DriveInstructionModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BlankView get() {
    return provideLocation(module);
  }
}
