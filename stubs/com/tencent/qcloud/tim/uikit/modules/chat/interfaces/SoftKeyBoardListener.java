// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.chat.interfaces.SoftKeyBoardListener: tells when
// the soft keyboard opens or closes, from the change of the window's visible height.
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

public class SoftKeyBoardListener {
    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            int diff = rootViewVisibleHeight - visibleHeight;
            if (listener != null && diff > 200) {
                listener.keyBoardShow(diff);
            } else if (listener != null && diff < -200) {
                listener.keyBoardHide(-diff);
            }
            if (Math.abs(diff) > 200) {
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity).listener = listener;
    }
}
