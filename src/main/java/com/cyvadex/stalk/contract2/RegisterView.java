package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.MeBean;
import com.cyvadex.stalk.mvp.http.entity.RegisterBean;

public interface RegisterView extends IView {

    /**
     * Object-typed parameter; callers must cast before reading any field.
     */
    void showObject(Object bean);

    void showSuccess();

    void showMe(MeBean bean);

    void showRegister(RegisterBean bean);

    default void showError(String msg) {
        showMessage(msg);
    }

    /**
     * showObject has already moved on by the time this is called.
     */
    default void showImLoginSuccess() {
    }
}
