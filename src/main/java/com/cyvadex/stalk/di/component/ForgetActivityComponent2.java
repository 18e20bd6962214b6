/*
 * Declares the one method an implementation uses to fill a ForgetActivity's dependencies.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.login.ForgetActivity;

public interface ForgetActivityComponent2 {
    void inject(ForgetActivity activity);
}
