package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.MiscView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MiscView held by a SetPresenter2 and caches nothing.
 */
public final class SetRouterFactory implements Factory<MiscView> {
  private final SetPresenter2 module;

  public SetRouterFactory(SetPresenter2 module) {
    this.module = module;
  }

  public static SetRouterFactory create(SetPresenter2 module) {
    return new SetRouterFactory(module);
  }

  public static MiscView provideSetRouter(SetPresenter2 instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MiscView get() {
    return provideSetRouter(module);
  }
}
