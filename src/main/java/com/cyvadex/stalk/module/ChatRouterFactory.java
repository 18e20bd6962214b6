package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.GroupIdView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the GroupIdView held by a SelectUserCreateGroupPresenter2 and caches nothing.
 */
public final class ChatRouterFactory implements Factory<GroupIdView> {
  private final SelectUserCreateGroupPresenter2 module;

  public ChatRouterFactory(SelectUserCreateGroupPresenter2 module) {
    this.module = module;
  }

  public static ChatRouterFactory create(SelectUserCreateGroupPresenter2 module) {
    return new ChatRouterFactory(module);
  }

  public static GroupIdView provideChatRouter(SelectUserCreateGroupPresenter2 instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GroupIdView get() {
    return provideChatRouter(module);
  }
}
