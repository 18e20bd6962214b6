/*
 * Declares the single method through which a WelcomeActivity receives its dependencies.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.login.WelcomeActivity;

public interface WelcomeActivityComponent2 {
    void inject(WelcomeActivity activity);
}
