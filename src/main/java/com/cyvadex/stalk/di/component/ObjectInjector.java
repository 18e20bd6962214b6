package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.ui.group.AddGroupFragment;

/**
 * Declares the single injection target, AddGroupFragment; no other type is accepted.
 */
public interface ObjectInjector {
    void inject(AddGroupFragment addGroupFragment);
}
