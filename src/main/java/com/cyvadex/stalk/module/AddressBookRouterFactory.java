package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.AddressInviteView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AddressInviteView held by an AddressBookModule and caches nothing.
 */
public final class AddressBookRouterFactory implements Factory<AddressInviteView> {
  private final AddressBookModule module;

  public AddressBookRouterFactory(AddressBookModule module) {
    this.module = module;
  }

  public static AddressBookRouterFactory create(AddressBookModule module) {
    return new AddressBookRouterFactory(module);
  }

  public static AddressBookRouterFactory provideAddressBookRouter(AddressBookModule module) {
    return new AddressBookRouterFactory(module);
  }

  public static AddressInviteView proxyProvideAddressBookRouter(AddressBookModule instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressInviteView get() {
    return proxyProvideAddressBookRouter(module);
  }
}
