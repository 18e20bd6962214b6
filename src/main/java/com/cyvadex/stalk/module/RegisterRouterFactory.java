package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.SmsRegisterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SmsRegisterView held by a RegisterPresenter2 and caches nothing.
 */
public final class RegisterRouterFactory implements Factory<SmsRegisterView> {
  private final RegisterPresenter2 module;

  public RegisterRouterFactory(RegisterPresenter2 module) {
    this.module = module;
  }

  public static RegisterRouterFactory create(RegisterPresenter2 module) {
    return new RegisterRouterFactory(module);
  }

  public static SmsRegisterView provideRegisterRouter(RegisterPresenter2 instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SmsRegisterView get() {
    return provideRegisterRouter(module);
  }
}
