/*
 * Declares one inject method that takes a CitySonActivity; implementations decide what it
 * receives.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.mine.CitySonActivity;

public interface CitySonActivityComponent {
    void inject(CitySonActivity activity);
}
