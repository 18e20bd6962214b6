/*
 * View contract told when the intro or the profile has been modified.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;

public interface LoadingView extends IView {

    /**
     * Empty defaults let implementers skip loading feedback.
     */
    default void startLoading() {
    }

    default void stopLoading() {
    }

    void onIntroModified();

    void onProfileModified();
}
