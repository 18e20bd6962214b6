/*
 * Lets injection obtain a GroupDefaultView through get() or the static provideUser, neither of
 * which stores the result.
 */
package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.GroupDefaultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the GroupDefaultView held by a CreateGroupSureModule. getView() is read on every
 * get().
 */
public final class ProvideUserFactory implements Factory<GroupDefaultView> {
  private final CreateGroupSureModule component;

  public ProvideUserFactory(CreateGroupSureModule component) {
    this.component = component;
  }

  public static ProvideUserFactory create(CreateGroupSureModule component) {
    return new ProvideUserFactory(component);
  }

  /**
   * A null view from the module is rejected with NullPointerException rather than injected, so the
   * CreateGroupSureModule must hold its view first.
   */
  public static GroupDefaultView provideUser(CreateGroupSureModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GroupDefaultView get() {
    return provideUser(component);
  }
}
