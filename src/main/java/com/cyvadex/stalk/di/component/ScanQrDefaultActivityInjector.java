/*
 * Declares the one inject method a component uses to fill a ScannigQrDefaultActivity.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.mine.ScannigQrDefaultActivity;

public interface ScanQrDefaultActivityInjector {
  void inject(ScannigQrDefaultActivity activity);
}
