/*
 * Callbacks for the invite screen. The default showError simply forwards its text to IView's
 * showMessage, so implementers need not override it.
 */
package com.cyvadex.stalk.contract2;

import com.jess.arms.mvp.IView;
import com.cyvadex.stalk.mvp.http.entity.AdressBean;

public interface AddressInviteView extends IView {

    void showAddressBook(AdressBean data);

    void showWarning();

    void showInviteSent();

    default void showError(String msg) {
        showMessage(msg);
    }
}
