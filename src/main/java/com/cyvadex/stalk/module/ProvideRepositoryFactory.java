/*
 * Lets injection obtain a ResetView through get() or the static provideRepository, each of which
 * goes to the module directly.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.ResetView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ResetView held by a ChangePasswordModule. It reads getView() on every get() and
 * caches nothing.
 */
public final class ProvideRepositoryFactory implements Factory<ResetView> {
  private final ChangePasswordModule module;

  public ProvideRepositoryFactory(ChangePasswordModule module) {
    this.module = module;
  }

  public static ProvideRepositoryFactory create(ChangePasswordModule module) {
    return new ProvideRepositoryFactory(module);
  }

  /**
   * A null view is rejected with NullPointerException, so the ChangePasswordModule must hold its
   * view before any get() runs.
   */
  public static ResetView provideRepository(ChangePasswordModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ResetView get() {
    return provideRepository(module);
  }
}
