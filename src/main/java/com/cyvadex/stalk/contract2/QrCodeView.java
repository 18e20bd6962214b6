/*
 * Receives the GroupInfoBean from either QR lookup through a separate method for each, plus a
 * showLoading callback.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.GroupInfoBean;

public interface QrCodeView extends IView {

    void showQrCode(GroupInfoBean bean);

    void showLoading();

    void showQrCodePath(GroupInfoBean bean);

}
