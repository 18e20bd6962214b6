package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.GroupRecommendView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the GroupRecommendView held by an AddGroupModule and caches nothing.
 */
public final class FragmentProvidesFactory implements Factory<GroupRecommendView> {
  private final AddGroupModule module;

  public FragmentProvidesFactory(AddGroupModule module) {
    this.module = module;
  }

  public static FragmentProvidesFactory create(AddGroupModule module) {
    return new FragmentProvidesFactory(module);
  }

  public static GroupRecommendView provideFragmentProvides(AddGroupModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GroupRecommendView get() {
    return provideFragmentProvides(module);
  }
}
