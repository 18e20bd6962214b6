package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.AddressGroupView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AddressGroupView held by a ConversationModule and caches nothing.
 */
public final class ConversationRouterFactory implements Factory<AddressGroupView> {
  private final ConversationModule module;

  public ConversationRouterFactory(ConversationModule module) {
    this.module = module;
  }

  public static ConversationRouterFactory create(ConversationModule module) {
    return new ConversationRouterFactory(module);
  }

  public static ConversationRouterFactory provideConversationRouter(ConversationModule module) {
    return new ConversationRouterFactory(module);
  }

  public static AddressGroupView proxyProvideConversationRouter(ConversationModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressGroupView get() {
    return proxyProvideConversationRouter(module);
  }
}
