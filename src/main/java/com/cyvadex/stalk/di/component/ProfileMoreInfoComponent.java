package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.contact.ProfileMoreInfoActivity;

/**
 * Declares the single injection target, ProfileMoreInfoActivity; no other type is accepted.
 */
public interface ProfileMoreInfoComponent {
    void inject(ProfileMoreInfoActivity profileMoreInfoActivity);
}
