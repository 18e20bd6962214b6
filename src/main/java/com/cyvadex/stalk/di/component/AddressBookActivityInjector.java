package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.addressbooks.AdressBActivity;

/**
 * The method here is injectAddressBook, not inject as in the other injector interfaces.
 */
public interface AddressBookActivityInjector {

    void injectAddressBook(AdressBActivity activity);
}
