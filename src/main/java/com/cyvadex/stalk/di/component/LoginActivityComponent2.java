/*
 * Declares injection for LoginActivity and a builder contract: it takes a RegisterView2 and an
 * AppComponent, each setter returns the builder for chaining, and build returns the component.
 */
package com.cyvadex.stalk.di.component;

import com.jess.arms.di.component.AppComponent;
import com.cyvadex.stalk.contract2.RegisterView2;
import com.cyvadex.stalk.mvp.ui.activity.login.LoginActivity;

public interface LoginActivityComponent2 {
    void inject(LoginActivity activity);

    interface Builder {
        LoginActivityComponent2.Builder view(RegisterView2 registerView2);

        LoginActivityComponent2.Builder appComponent(AppComponent appComponent);

        LoginActivityComponent2 build();
    }
}
