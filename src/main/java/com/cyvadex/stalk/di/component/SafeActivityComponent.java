/*
 * Declares a single inject method for SafeActivity; an implementing component decides what it
 * receives.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.mine.SafeActivity;

public interface SafeActivityComponent {
    public void inject(SafeActivity activity);
}
