package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.UserRecommendView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the UserRecommendView held by an AddUserModule and caches nothing.
 */
public final class AddUserProvidesFactory implements Factory<UserRecommendView> {
  private final AddUserModule module;

  public AddUserProvidesFactory(AddUserModule module) {
    this.module = module;
  }

  public static AddUserProvidesFactory create(AddUserModule module) {
    return new AddUserProvidesFactory(module);
  }

  public static UserRecommendView provideAddUserProvides(AddUserModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserRecommendView get() {
    return provideAddUserProvides(module);
  }
}
