package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.SmsRegisterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SmsRegisterView held by a RegisterModule and caches nothing.
 */
public final class RegisterRouterFactory implements Factory<SmsRegisterView> {
  private final RegisterModule module;

  public RegisterRouterFactory(RegisterModule module) {
    this.module = module;
  }

  public static RegisterRouterFactory create(RegisterModule module) {
    return new RegisterRouterFactory(module);
  }

  public static SmsRegisterView provideRegisterRouter(RegisterModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SmsRegisterView get() {
    return provideRegisterRouter(module);
  }
}
