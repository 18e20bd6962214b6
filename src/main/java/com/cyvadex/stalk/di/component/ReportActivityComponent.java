/*
 * Declares a single inject method that takes a ReportActivity; an implementation supplies the
 * actual wiring.
 */
package com.cyvadex.stalk.di.component;

import com.cyvadex.stalk.mvp.ui.activity.chat.ReportActivity;

public interface ReportActivityComponent {
    void inject(ReportActivity reportActivity);
}
