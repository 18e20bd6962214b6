package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.ThemeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ThemeView held by a FeedbackModule and caches nothing.
 */
public final class FeedbackProvidesFactory implements Factory<ThemeView> {
  private final FeedbackModule module;

  public FeedbackProvidesFactory(FeedbackModule module) {
    this.module = module;
  }

  public static FeedbackProvidesFactory create(FeedbackModule module) {
    return new FeedbackProvidesFactory(module);
  }

  public static ThemeView provideFeedbackProvides(FeedbackModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ThemeView get() {
    return provideFeedbackProvides(module);
  }
}
