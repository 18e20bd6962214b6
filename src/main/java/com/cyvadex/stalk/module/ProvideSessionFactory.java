package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.EmptyListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the EmptyListView held by a ChatDetailModule and caches nothing.
 */
public final class ProvideSessionFactory implements Factory<EmptyListView> {
  private final ChatDetailModule module;

  public ProvideSessionFactory(ChatDetailModule module) {
    this.module = module;
  }

  public static ProvideSessionFactory create(ChatDetailModule module) {
    return new ProvideSessionFactory(module);
  }

  public static EmptyListView provideSession(ChatDetailModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EmptyListView get() {
    return provideSession(module);
  }
}
