/*
 * showCount signals completion, and finishActivity defaults to IView's killMyself.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;

public interface CountView extends IView {

    void showCount();

    default void finishActivity() {
        killMyself();
    }
}
