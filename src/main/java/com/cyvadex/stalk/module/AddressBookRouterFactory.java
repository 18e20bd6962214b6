package com.cyvadex.stalk.module;

import com.cyvadex.stalk.contract2.AddressInviteView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AddressInviteView held by an AddressBookPresenter and caches nothing.
 */
public final class AddressBookRouterFactory implements Factory<AddressInviteView> {
  private final AddressBookPresenter module;

  public AddressBookRouterFactory(AddressBookPresenter module) {
    this.module = module;
  }

  public static AddressBookRouterFactory create(AddressBookPresenter module) {
    return new AddressBookRouterFactory(module);
  }

  public static AddressBookRouterFactory provideAddressBookRouter(AddressBookPresenter module) {
    return new AddressBookRouterFactory(module);
  }

  public static AddressInviteView proxyProvideAddressBookRouter(AddressBookPresenter instance) {
    // A null from getView() throws NullPointerException, so the view must be set first.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressInviteView get() {
    return proxyProvideAddressBookRouter(module);
  }
}
