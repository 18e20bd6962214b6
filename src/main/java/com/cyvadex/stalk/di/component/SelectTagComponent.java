package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.SelectTagActivity;

/**
 * Declares the single injection target, SelectTagActivity; no other type is accepted.
 */
public interface SelectTagComponent {
    void inject(SelectTagActivity selectTagActivity);
}
