/*
 * Declares an inject method whose only accepted target is QrActivity.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.mine.QrActivity;

public interface QrActivityInjector {

    void inject(QrActivity activity);
}
