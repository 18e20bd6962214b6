/*
 * View contract receiving a plain result, a registration payload or the user's profile, with no
 * callbacks of its own for errors.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.MeBean;
import com.cyvadex.stalk.mvp.http.entity.RegisterBean;

public interface UserView extends IView {

    void showResult(Object o);

    void showRegister(RegisterBean registerBean);

    void showMe(MeBean meBean);

}
