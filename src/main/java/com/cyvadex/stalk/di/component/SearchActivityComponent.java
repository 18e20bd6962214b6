/*
 * Declares one inject method that takes a SeachActivity; implementations decide what it receives.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.square.SeachActivity;

public interface SearchActivityComponent {
    void inject(SeachActivity activity);
}
