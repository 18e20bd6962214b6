package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.GroupTagView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the GroupTagView held by a SelectTagPresenter2 and caches nothing.
 */
public final class ChatPresenterFactory implements Factory<GroupTagView> {
  private final SelectTagPresenter2 module;

  public ChatPresenterFactory(SelectTagPresenter2 module) {
    this.module = module;
  }

  public static ChatPresenterFactory create(SelectTagPresenter2 module) {
    return new ChatPresenterFactory(module);
  }

  public static GroupTagView provideChatPresenter(SelectTagPresenter2 instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GroupTagView get() {
    return provideChatPresenter(module);
  }
}
