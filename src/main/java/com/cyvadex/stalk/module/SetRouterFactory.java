package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.MiscView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MiscView held by a SetModule and caches nothing.
 */
public final class SetRouterFactory implements Factory<MiscView> {
  private final SetModule module;

  public SetRouterFactory(SetModule module) {
    this.module = module;
  }

  public static SetRouterFactory create(SetModule module) {
    return new SetRouterFactory(module);
  }

  public static MiscView provideSetRouter(SetModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MiscView get() {
    return provideSetRouter(module);
  }
}
