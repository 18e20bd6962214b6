package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.GroupTagView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the GroupTagView held by a SelectTagModule and caches nothing.
 */
public final class ChatPresenterFactory implements Factory<GroupTagView> {
  private final SelectTagModule module;

  public ChatPresenterFactory(SelectTagModule module) {
    this.module = module;
  }

  public static ChatPresenterFactory create(SelectTagModule module) {
    return new ChatPresenterFactory(module);
  }

  public static GroupTagView provideChatPresenter(SelectTagModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GroupTagView get() {
    return provideChatPresenter(module);
  }
}
