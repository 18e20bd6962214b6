package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.PlainView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PlainView held by an AddUserOrGroupModule and caches nothing.
 */
public final class AddUserOrGroupProvidesFactory implements Factory<PlainView> {
  private final AddUserOrGroupModule module;

  public AddUserOrGroupProvidesFactory(AddUserOrGroupModule module) {
    this.module = module;
  }

  public static AddUserOrGroupProvidesFactory create(AddUserOrGroupModule module) {
    return new AddUserOrGroupProvidesFactory(module);
  }

  public static PlainView provideAddUserOrGroupProvides(AddUserOrGroupModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlainView get() {
    return provideAddUserOrGroupProvides(module);
  }
}
