/*
 * View contract for registration that can fail. It receives an error RegisterBean, the profile, a
 * plain result, or a bare error signal.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.MeBean;
import com.cyvadex.stalk.mvp.http.entity.RegisterBean;

public interface RegisterErrorView extends IView {

    void showRegisterError(RegisterBean registerBean);

    void showMe(MeBean meBean);

    void showResult(Object o);

    void onError();
}
