package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.mine.PicActivity;

/**
 * Declares the single injection target, PicActivity; no other type is accepted.
 */
public interface PicActivityComponent {
    void inject(PicActivity picActivity);
}
