/*
 * View contract for the login flow: reset, plain results, registration and one-key login payloads,
 * and the user profile.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.MeBean;
import com.cyvadex.stalk.mvp.http.entity.RegisterBean;

public interface LoginView extends IView {

    void reset();

    void showResult(Object o);

    void showRegister(RegisterBean registerBean);

    void showOneKeyLogin(RegisterBean registerBean);

    void showMe(MeBean meBean);

    /**
     * The IM login result ends the flow like showResult does.
     */
    default void showImLogin(Object data) {
        // The payload passes through unchanged, so overriding showResult changes both paths.
        showResult(data);
    }
}
