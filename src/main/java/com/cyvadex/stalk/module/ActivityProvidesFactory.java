package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.PicView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PicView held by a PicModule and caches nothing.
 */
public final class ActivityProvidesFactory implements Factory<PicView> {
  private final PicModule module;

  public ActivityProvidesFactory(PicModule module) {
    this.module = module;
  }

  public static ActivityProvidesFactory create(PicModule module) {
    return new ActivityProvidesFactory(module);
  }

  public static PicView provideActivityProvides(PicModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PicView get() {
    return provideActivityProvides(module);
  }
}
