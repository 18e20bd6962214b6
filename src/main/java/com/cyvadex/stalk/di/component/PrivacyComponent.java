package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.mine.PrivacyActivity;

/**
 * Declares the single injection target, PrivacyActivity; no other type is accepted.
 */
public interface PrivacyComponent {
    void inject(PrivacyActivity privacyActivity);
}
