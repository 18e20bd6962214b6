/*
 * Supplies the GroupInfoView held by a ScanningQrModule; get() and the static provideHome both
 * read getView() each time.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.GroupInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideHomeFactory implements Factory<GroupInfoView> {
  private final ScanningQrModule module;

  public ProvideHomeFactory(ScanningQrModule module) {
    this.module = module;
  }

  public static ProvideHomeFactory create(ScanningQrModule module) {
    return new ProvideHomeFactory(module);
  }

  /**
   * A null view is rejected with NullPointerException instead of being injected.
   */
  public static GroupInfoView provideHome(ScanningQrModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GroupInfoView get() {
    return provideHome(module);
  }
}
