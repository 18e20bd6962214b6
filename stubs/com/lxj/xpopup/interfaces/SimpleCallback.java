// Stand-in for XPopup 1.x (com.lxj.xpopup): a callback that overrides only what it needs.
package com.lxj.xpopup.interfaces;

public class SimpleCallback implements XPopupCallback {
    @Override
    public void onShow() {
    }

    @Override
    public void onDismiss() {
    }
}
