package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.AssmessageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AssmessageView held by an AssistantPresenter2 and caches nothing.
 */
public final class AssistantRouterFactory implements Factory<AssmessageView> {
  private final AssistantPresenter2 module;

  public AssistantRouterFactory(AssistantPresenter2 module) {
    this.module = module;
  }

  public static AssistantRouterFactory create(AssistantPresenter2 module) {
    return new AssistantRouterFactory(module);
  }

  public static AssmessageView provideAssistantRouter(AssistantPresenter2 instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AssmessageView get() {
    return provideAssistantRouter(module);
  }
}
