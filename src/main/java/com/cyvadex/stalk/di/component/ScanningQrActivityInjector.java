/*
 * Declares the one inject method a component uses to fill a ScanningQrActivity.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.mine.ScanningQrActivity;

public interface ScanningQrActivityInjector {
  void inject(ScanningQrActivity activity);
}
