/*
 * Declares one method that fills a CountActivity with its injected dependencies.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.mine.CountActivity;

public interface CountActivityInjector {
  public void inject(CountActivity activity);
}
