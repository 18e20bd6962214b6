package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.GroupIdView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the GroupIdView held by a SelectUserCreateGroupModule and caches nothing.
 */
public final class ChatRouterFactory implements Factory<GroupIdView> {
  private final SelectUserCreateGroupModule module;

  public ChatRouterFactory(SelectUserCreateGroupModule module) {
    this.module = module;
  }

  public static ChatRouterFactory create(SelectUserCreateGroupModule module) {
    return new ChatRouterFactory(module);
  }

  public static GroupIdView provideChatRouter(SelectUserCreateGroupModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GroupIdView get() {
    return provideChatRouter(module);
  }
}
