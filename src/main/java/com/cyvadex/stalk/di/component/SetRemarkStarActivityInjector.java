/*
 * Declares one method that fills a SetRemarkStarActivityActivity with its injected dependencies.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.contact.SetRemarkStarActivityActivity;

public interface SetRemarkStarActivityInjector {
  public void inject(SetRemarkStarActivityActivity activity);
}
