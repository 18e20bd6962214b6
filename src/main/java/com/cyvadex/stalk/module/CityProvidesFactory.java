package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.GroupView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the GroupView held by a CityModule and caches nothing.
 */
public final class CityProvidesFactory implements Factory<GroupView> {
  private final CityModule module;

  public CityProvidesFactory(CityModule module) {
    this.module = module;
  }

  public static CityProvidesFactory create(CityModule module) {
    return new CityProvidesFactory(module);
  }

  public static GroupView provideCityProvides(CityModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GroupView get() {
    return provideCityProvides(module);
  }
}
