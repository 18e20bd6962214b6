/*
 * Declares the single injection entry point that receives a PerfectActivity.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.mine.PerfectActivity;

public interface PerfectActivityInjector {
  void inject(PerfectActivity activity);
}
