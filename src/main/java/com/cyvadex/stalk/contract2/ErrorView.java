/*
 * View contract for a screen that can show an empty state or close its activity.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;

public interface ErrorView extends IView {

    void showEmptyState();

    void finishActivity();
}
