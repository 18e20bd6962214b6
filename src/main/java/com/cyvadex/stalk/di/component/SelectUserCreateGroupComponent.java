package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.ui.group.SelectUserCreateGroupFragment;

/**
 * Declares the single injection target, SelectUserCreateGroupFragment; no other type is accepted.
 */
public interface SelectUserCreateGroupComponent {
    void inject(SelectUserCreateGroupFragment selectUserCreateGroupFragment);
}
