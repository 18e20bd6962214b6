/*
 * Declares the one inject method a component uses to fill a ChangePasswordActivity.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.mine.ChangePasswordActivity;

public interface ChangePasswordActivityInjector {
  void inject(ChangePasswordActivity activity);
}
