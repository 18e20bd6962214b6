/*
 * Declares the one inject method a component uses to fill a ChatDetailActivity.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.chat.ChatDetailActivity;

public interface ChatDetailActivityInjector {
  void inject(ChatDetailActivity activity);
}
