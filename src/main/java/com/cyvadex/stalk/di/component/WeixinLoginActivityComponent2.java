/*
 * Declares the single method through which a WeixinLoginActivity receives its dependencies.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.login.WeixinLoginActivity;

public interface WeixinLoginActivityComponent2 {
    void inject(WeixinLoginActivity activity);
}
