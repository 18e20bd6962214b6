/*
 * Shows an AssmessageBean. showError defaults to IView's showMessage, so errors appear as plain
 * messages.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.AssmessageBean;

public interface AssmessageView extends IView {

    void showAssmessage(AssmessageBean bean);

    default void showError(String msg) {
        showMessage(msg);
    }
}
