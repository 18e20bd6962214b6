/*
 * Declares a single inject method that takes a WebviewActivity to fill in.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.login.WebviewActivity;

public interface WebviewActivityInjector {
	void inject(WebviewActivity activity);
}
