/*
 * Single callback, onReset, that takes no argument and carries no result data.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;

public interface ResetView extends IView {

    void onReset();

}
