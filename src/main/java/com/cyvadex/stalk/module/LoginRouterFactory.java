package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.UserView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the UserView held by a WinxinLoginPresenter2 and caches nothing.
 */
public final class LoginRouterFactory implements Factory<UserView> {
  private final WinxinLoginPresenter2 module;

  public LoginRouterFactory(WinxinLoginPresenter2 module) {
    this.module = module;
  }

  public static LoginRouterFactory create(WinxinLoginPresenter2 module) {
    return new LoginRouterFactory(module);
  }

  public static UserView provideLoginRouter(WinxinLoginPresenter2 instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserView get() {
    return provideLoginRouter(module);
  }
}
