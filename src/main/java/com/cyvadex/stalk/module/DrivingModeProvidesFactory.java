package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.ChatView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ChatView held by a DrivingModeModule and caches nothing.
 */
public final class DrivingModeProvidesFactory implements Factory<ChatView> {
  private final DrivingModeModule module;

  public DrivingModeProvidesFactory(DrivingModeModule module) {
    this.module = module;
  }

  public static DrivingModeProvidesFactory create(DrivingModeModule module) {
    return new DrivingModeProvidesFactory(module);
  }

  public static ChatView provideDrivingModeProvides(DrivingModeModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChatView get() {
    return provideDrivingModeProvides(module);
  }
}
