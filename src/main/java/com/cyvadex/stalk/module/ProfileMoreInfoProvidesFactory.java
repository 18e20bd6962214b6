package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.SameGroupView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SameGroupView held by a ProfileMoreInfoModule and caches nothing.
 */
public final class ProfileMoreInfoProvidesFactory implements Factory<SameGroupView> {
  private final ProfileMoreInfoModule module;

  public ProfileMoreInfoProvidesFactory(ProfileMoreInfoModule module) {
    this.module = module;
  }

  public static ProfileMoreInfoProvidesFactory create(ProfileMoreInfoModule module) {
    return new ProfileMoreInfoProvidesFactory(module);
  }

  public static SameGroupView provideProfileMoreInfoProvides(ProfileMoreInfoModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SameGroupView get() {
    return provideProfileMoreInfoProvides(module);
  }
}
