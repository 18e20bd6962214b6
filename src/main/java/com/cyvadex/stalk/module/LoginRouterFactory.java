package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.UserView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the UserView held by a WinxinLoginModule and caches nothing.
 */
public final class LoginRouterFactory implements Factory<UserView> {
  private final WinxinLoginModule module;

  public LoginRouterFactory(WinxinLoginModule module) {
    this.module = module;
  }

  public static LoginRouterFactory create(WinxinLoginModule module) {
    return new LoginRouterFactory(module);
  }

  public static UserView provideLoginRouter(WinxinLoginModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserView get() {
    return provideLoginRouter(module);
  }
}
