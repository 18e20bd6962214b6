/*
 * Declares a single inject method that takes a DrivingModeActivity to fill in.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.chat.DrivingModeActivity;

public interface DrivingModeActivityInjector {
	void inject(DrivingModeActivity activity);
}
