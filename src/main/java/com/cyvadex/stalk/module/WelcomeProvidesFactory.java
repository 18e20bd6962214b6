package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.InitView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the InitView held by a WelcomeModule and caches nothing.
 */
public final class WelcomeProvidesFactory implements Factory<InitView> {
  private final WelcomeModule module;

  public WelcomeProvidesFactory(WelcomeModule module) {
    this.module = module;
  }

  public static WelcomeProvidesFactory create(WelcomeModule module) {
    return new WelcomeProvidesFactory(module);
  }

  public static InitView provideWelcomeProvides(WelcomeModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InitView get() {
    return provideWelcomeProvides(module);
  }
}
