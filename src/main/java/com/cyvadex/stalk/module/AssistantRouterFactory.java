package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.AssmessageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AssmessageView held by an AssistantModule and caches nothing.
 */
public final class AssistantRouterFactory implements Factory<AssmessageView> {
  private final AssistantModule module;

  public AssistantRouterFactory(AssistantModule module) {
    this.module = module;
  }

  public static AssistantRouterFactory create(AssistantModule module) {
    return new AssistantRouterFactory(module);
  }

  public static AssmessageView provideAssistantRouter(AssistantModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AssmessageView get() {
    return provideAssistantRouter(module);
  }
}
