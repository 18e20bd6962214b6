/*
 * Declares one method that fills a SetActivity with its injected dependencies.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.mine.SetActivity;

public interface SetActivityInjector {
  public void inject(SetActivity activity);
}
