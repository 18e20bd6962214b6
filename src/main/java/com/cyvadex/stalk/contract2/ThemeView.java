/*
 * Declares a refreshTheme callback that takes no argument, plus showError, which defaults to
 * IView's showMessage.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;

public interface ThemeView extends IView {
    void refreshTheme();

    default void showError(String msg) {
        showMessage(msg);
    }
}
