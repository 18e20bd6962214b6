/*
 * View contract for registration whose inherited IView loading and teardown hooks are bridged by
 * defaults to the screen's own dialog and page methods.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.MeBean;
import com.cyvadex.stalk.mvp.http.entity.RegisterBean;

public interface RegisterView2 extends IView {

    void showResult(Object o);

    void showRegister(RegisterBean registerBean);

    void showMe(MeBean meBean);

    void showLoadingDialog();

    void dismissLoadingDialog();

    void closePage();

    /**
     * Implementers only write the dialog methods, and IView callers get matching behaviour.
     */
    @Override
    default void showLoading() {
        showLoadingDialog();
    }

    @Override
    default void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Callers that kill the view through IView close the page via closePage.
     */
    @Override
    default void killMyself() {
        closePage();
    }
}
