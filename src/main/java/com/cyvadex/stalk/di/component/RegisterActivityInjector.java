/*
 * Declares an inject method whose only accepted target is RegisterActivity.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.login.RegisterActivity;

public interface RegisterActivityInjector {

    void inject(RegisterActivity activity);
}
