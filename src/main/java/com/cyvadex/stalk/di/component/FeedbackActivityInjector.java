/*
 * Declares a single inject method that takes a FeedbackActivity to fill in.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.mine.FeedbackActivity;

public interface FeedbackActivityInjector {
	void inject(FeedbackActivity activity);
}
