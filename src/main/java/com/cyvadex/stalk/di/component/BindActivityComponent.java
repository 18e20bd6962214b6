/*
 * Declares a single inject method for BindActivity; whoever implements it decides which members
 * are filled in.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.login.BindActivity;

public interface BindActivityComponent {
    void inject(BindActivity bindActivity);
}
