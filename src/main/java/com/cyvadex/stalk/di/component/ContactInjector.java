package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.friend.ui.AddUserFragment;

/**
 * Declares the single injection target, AddUserFragment; no other type is accepted.
 */
public interface ContactInjector {
    void inject(AddUserFragment addUserFragment);
}
