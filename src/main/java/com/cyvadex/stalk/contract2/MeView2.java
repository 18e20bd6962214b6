/*
 * View contract receiving registration and profile results, with error text routed to the base
 * message display.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.MeBean;
import com.cyvadex.stalk.mvp.http.entity.RegisterBean;

public interface MeView2 extends IView {

    void showRegister(RegisterBean registerBean);

    void showMe(MeBean meBean);

    /**
     * Errors look like ordinary messages unless this is overridden.
     */
    default void showError(String msg) {
        showMessage(msg);
    }
}
