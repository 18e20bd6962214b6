/*
 * Callbacks for the report screen: showReset, showPic for an uploaded PicBean, and showError,
 * which defaults to IView's showMessage.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.PicBean;

public interface ReportView extends IView {

    void showReset();

    void showPic(PicBean bean);

    default void showError(String msg) {
        showMessage(msg);
    }
}
