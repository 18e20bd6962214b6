/*
 * A ViewPager whose swiping can be turned off, and whose single-argument setCurrentItem jumps to
 * the page without animation.
 */
package com.cyvadex.stalk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Description : 继承viewpager ，禁止item滑动
 */
public class CustomViewPager extends ViewPager {
    private boolean isSlidingEnable = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When swiping is disabled this returns false without calling the parent, so the pager
        // never starts a drag and the touch goes on to its children.
        return isSlidingEnable && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isSlidingEnable && super.onTouchEvent(ev);
    }

    public void setSlidingEnable(boolean isSlidingEnable) {
        this.isSlidingEnable = isSlidingEnable;
    }

    public void setNoScroll(boolean noScroll) {
        // Inverse wording of setSlidingEnable: true turns swiping off.
        setSlidingEnable(!noScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        // Always jumps with no smooth scroll. For example, setCurrentItem(3) shows page 3 at once;
        // callers wanting animation must use the two-argument form.
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}
