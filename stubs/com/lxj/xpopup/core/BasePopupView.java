// Stand-in for XPopup 1.x (com.lxj.xpopup): the base popup view. It inflates getImplLayoutId() into
// itself on the first show, then shows itself in a PopupWindow right below the builder's atView, with a
// dimmed background when hasShadowBg is set. Subclasses hook onCreate, onShow and onDismiss.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private PopupWindow window;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /**
     * Runs once, after the layout is inflated and before the first show.
     */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public boolean isShow() {
        return window != null && window.isShowing();
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        if (window == null) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            // The content takes its own touches, so only a touch beside it reaches this view.
            getChildAt(0).setClickable(true);
            onCreate();
            window = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // A touch on the window's own background, outside the content, also counts as outside.
            setOnClickListener(v -> {
                if (popupInfo.isDismissOnTouchOutside) {
                    dismiss();
                }
            });
            window.setOnDismissListener(() -> {
                onDismiss();
                if (popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.onDismiss();
                }
            });
        }
        window.setBackgroundDrawable(new ColorDrawable(popupInfo.hasShadowBg ? 0x7f000000 : 0));
        window.setOutsideTouchable(popupInfo.isDismissOnTouchOutside);
        window.showAsDropDown(popupInfo.atView);
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow();
        }
        return this;
    }

    public void dismiss() {
        if (isShow()) {
            window.dismiss();
        }
    }
}
