/*
 * Two callbacks: showSuccess, which takes no argument, and showRegister, which receives a
 * RegisterBean.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.RegisterBean;

public interface SmsRegisterView extends IView {

    void showSuccess();

    void showRegister(RegisterBean bean);

}
