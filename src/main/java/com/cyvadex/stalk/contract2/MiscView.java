package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;

public interface MiscView extends IView {

    /**
     * Called when the server has accepted the logout.
     */
    void logoutSuccess();

}
