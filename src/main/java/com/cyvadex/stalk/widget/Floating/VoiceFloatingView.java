package com.cyvadex.stalk.widget.Floating;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import com.cyvadex.stalk.R;
import com.cyvadex.stalk.widget.DragWeltView;

/**
 * 驾驶模式的悬浮窗：一个可拖动的 DragWeltView，显示在其他应用之上
 */
public class VoiceFloatingView {
    private final WindowManager windowManager;
    private final DragWeltView dragView;
    private final WindowManager.LayoutParams params;
    private boolean showing;

    public VoiceFloatingView(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        dragView = new DragWeltView(context);
        dragView.setImageResource(R.drawable.logo);
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        params = new WindowManager.LayoutParams(size, size,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.START | Gravity.TOP;
        params.x = 0;
        params.y = context.getResources().getDisplayMetrics().heightPixels / 3;
    }

    public void show() {
        if (!showing) {
            windowManager.addView(dragView, params);
            showing = true;
        }
    }

    public void dismiss() {
        if (showing) {
            windowManager.removeView(dragView);
            showing = false;
        }
    }

    public void setOnDragViewClickListener(DragWeltView.onDragViewClickListener listener) {
        dragView.setOnDragViewClickListener(listener);
    }
}
