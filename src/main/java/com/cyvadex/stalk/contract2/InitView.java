package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.InitBean;

public interface InitView extends IView {

    void showInit(InitBean bean);

    /**
     * Declared alongside showInit; this interface has no hide counterpart.
     */
    void completeFirstStart();

}
