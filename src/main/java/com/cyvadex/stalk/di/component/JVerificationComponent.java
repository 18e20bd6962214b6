/*
 * Declares one inject method taking a jverificationActivity; the implementation decides what it
 * sets on the activity.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.login.jverificationActivity;

/**
 * 一键登录页面
 */
public interface JVerificationComponent {
    void inject(jverificationActivity activity);

}
