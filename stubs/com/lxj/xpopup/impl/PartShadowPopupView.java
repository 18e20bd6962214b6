// Stand-in for XPopup 1.x (com.lxj.xpopup): a popup attached right below a view, the rest of the
// screen under it shaded (see BasePopupView).
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }
}
