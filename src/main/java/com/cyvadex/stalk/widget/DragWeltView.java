package com.cyvadex.stalk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 悬浮按钮：在 WindowManager 中可拖动，松手后贴到最近的左右屏幕边；没有拖动时算作点击
 */
public class DragWeltView extends AppCompatImageView {
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private int downX;
    private int downY;
    private boolean dragging;
    private onDragViewClickListener clickListener;

    public interface onDragViewClickListener {
        void onDragViewClick();
    }

    public DragWeltView(Context context) {
        this(context, null);
    }

    public DragWeltView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnDragViewClickListener(onDragViewClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        WindowManager.LayoutParams params = lp instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) lp : null;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = params == null ? 0 : params.x;
                downY = params == null ? 0 : params.y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging && params != null) {
                    params.x = downX + (int) dx;
                    params.y = downY + (int) dy;
                    windowManager().updateViewLayout(this, params);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    if (clickListener != null) {
                        clickListener.onDragViewClick();
                    }
                } else if (params != null) {
                    int screenWidth = getResources().getDisplayMetrics().widthPixels;
                    params.x = params.x + getWidth() / 2 < screenWidth / 2 ? 0 : screenWidth - getWidth();
                    windowManager().updateViewLayout(this, params);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private WindowManager windowManager() {
        return (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
