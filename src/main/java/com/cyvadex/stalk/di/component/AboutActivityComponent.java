package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.mine.AboutActivity;

/**
 * Declares the single injection target, AboutActivity; no other type is accepted.
 */
public interface AboutActivityComponent {
    void inject(AboutActivity aboutActivity);
}
