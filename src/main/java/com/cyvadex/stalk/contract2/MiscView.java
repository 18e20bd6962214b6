package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;

public interface MiscView extends IView {

    /**
     * Only showLoading is declared; there is no matching hide method here.
     */
    void showLoading();

}
