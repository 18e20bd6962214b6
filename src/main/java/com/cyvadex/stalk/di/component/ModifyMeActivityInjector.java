/*
 * Declares the single injection entry point that receives a ModifyMeActivity.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.mine.ModifyMeActivity;

public interface ModifyMeActivityInjector {
  void inject(ModifyMeActivity activity);
}
