package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;

/**
 * Separate hideProgress and showEmpty let callers end loading without showing the empty state.
 */
public interface GroupView extends IView {

    void hideProgress();

    void showEmpty();

    /**
     * Called once the chosen region is saved, to close the picking screens.
     */
    void finishActivity();
}
