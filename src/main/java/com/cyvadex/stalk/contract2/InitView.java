package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.InitBean;

public interface InitView extends IView {

    void showInit(InitBean bean);

    /**
     * Called once every start-up permission is granted.
     */
    void completeFirstStart();

}
