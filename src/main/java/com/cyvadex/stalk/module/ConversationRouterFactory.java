package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.AddressGroupView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AddressGroupView held by a ConversationPresenter2 and caches nothing.
 */
public final class ConversationRouterFactory implements Factory<AddressGroupView> {
  private final ConversationPresenter2 module;

  public ConversationRouterFactory(ConversationPresenter2 module) {
    this.module = module;
  }

  public static ConversationRouterFactory create(ConversationPresenter2 module) {
    return new ConversationRouterFactory(module);
  }

  public static ConversationRouterFactory provideConversationRouter(ConversationPresenter2 module) {
    return new ConversationRouterFactory(module);
  }

  public static AddressGroupView proxyProvideConversationRouter(ConversationPresenter2 instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressGroupView get() {
    return proxyProvideConversationRouter(module);
  }
}
