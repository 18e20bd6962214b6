package com.cyvadex.stalk.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字体大小滑杆：一条横线上 POINT_COUNT 个档位，点击或拖动选中最近的档位（从 0 开始）
 */
public class SetTextSizeView extends View {
    private static final int POINT_COUNT = 5;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentIndex;
    private OnPointResultListener onPointResultListener;

    public interface OnPointResultListener {
        void onPointResult(int index);
    }

    public SetTextSizeView(Context context) {
        this(context, null);
    }

    public SetTextSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        thumbPaint.setColor(Color.parseColor("#385EFF"));
    }

    public void setOnPointResultListener(OnPointResultListener onPointResultListener) {
        this.onPointResultListener = onPointResultListener;
    }

    /**
     * Moves the thumb to index without telling the listener.
     */
    public void currentP(int index) {
        currentIndex = Math.max(0, Math.min(POINT_COUNT - 1, index));
        invalidate();
    }

    private float radius() {
        return 8 * getResources().getDisplayMetrics().density;
    }

    private float pointX(int index) {
        float start = getPaddingLeft() + radius();
        float end = getWidth() - getPaddingRight() - radius();
        return start + (end - start) * index / (POINT_COUNT - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(pointX(0), y, pointX(POINT_COUNT - 1), y, linePaint);
        for (int i = 0; i < POINT_COUNT; i++) {
            canvas.drawCircle(pointX(i), y, radius() / 3, linePaint);
        }
        canvas.drawCircle(pointX(currentIndex), y, radius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                currentP(nearestIndex(event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
                currentP(nearestIndex(event.getX()));
                if (onPointResultListener != null) {
                    onPointResultListener.onPointResult(currentIndex);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int nearestIndex(float x) {
        int nearest = 0;
        for (int i = 1; i < POINT_COUNT; i++) {
            if (Math.abs(pointX(i) - x) < Math.abs(pointX(nearest) - x)) {
                nearest = i;
            }
        }
        return nearest;
    }
}
