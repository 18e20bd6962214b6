package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.RegisterErrorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the RegisterErrorView held by a JverificationModule and caches nothing.
 */
public final class JverificationProvidesFactory implements Factory<RegisterErrorView> {
  private final JverificationModule module;

  public JverificationProvidesFactory(JverificationModule module) {
    this.module = module;
  }

  public static JverificationProvidesFactory create(JverificationModule module) {
    return new JverificationProvidesFactory(module);
  }

  public static RegisterErrorView provideJverificationProvides(JverificationModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RegisterErrorView get() {
    return provideJverificationProvides(module);
  }
}
