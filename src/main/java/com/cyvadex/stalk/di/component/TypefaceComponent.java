package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.mine.TypefaceActivity;

/**
 * Declares the single injection target, TypefaceActivity; no other type is accepted.
 */
public interface TypefaceComponent {
    void inject(TypefaceActivity typefaceActivity);
}
