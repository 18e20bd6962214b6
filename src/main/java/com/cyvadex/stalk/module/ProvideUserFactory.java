package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.GroupDefaultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the GroupDefaultView held by a CreateGroupSurePresenter2. getView() is read on every
 * get().
 */
public final class ProvideUserFactory implements Factory<GroupDefaultView> {
  private final CreateGroupSurePresenter2 component;

  public ProvideUserFactory(CreateGroupSurePresenter2 component) {
    this.component = component;
  }

  public static ProvideUserFactory create(CreateGroupSurePresenter2 component) {
    return new ProvideUserFactory(component);
  }

  public static GroupDefaultView provideUser(CreateGroupSurePresenter2 instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GroupDefaultView get() {
    return provideUser(component);
  }
}
