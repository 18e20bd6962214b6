// Stand-in for XPopup 1.x (com.lxj.xpopup): the popup's life-cycle callback.
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    void onShow();

    void onDismiss();
}
