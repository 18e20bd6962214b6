package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.addressbooks.AdressBActivity;

/**
 * Declares the single injection target, AdressBActivity; no other type is accepted.
 */
public interface AddressBookActivityInjector {

    void inject(AdressBActivity activity);
}
