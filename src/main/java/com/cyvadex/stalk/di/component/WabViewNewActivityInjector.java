/*
 * Declares a single inject method that takes a WabViewNewActivity to fill in.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.login.WabViewNewActivity;

public interface WabViewNewActivityInjector {
	void inject(WabViewNewActivity activity);
}
