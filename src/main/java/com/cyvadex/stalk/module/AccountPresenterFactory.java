package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LoginView held by a ForgetModule and caches nothing.
 */
public final class AccountPresenterFactory implements Factory<LoginView> {
  private final ForgetModule module;

  public AccountPresenterFactory(ForgetModule module) {
    this.module = module;
  }

  public static AccountPresenterFactory create(ForgetModule module) {
    return new AccountPresenterFactory(module);
  }

  public static LoginView provideAccountPresenter(ForgetModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoginView get() {
    return provideAccountPresenter(module);
  }
}
