/*
 * Declares one method that fills a CreateGroupIndexActivity with its injected dependencies.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.message.CreateGroupIndexActivity;

public interface CreateGroupIndexActivityInjector {
  public void inject(CreateGroupIndexActivity activity);
}
