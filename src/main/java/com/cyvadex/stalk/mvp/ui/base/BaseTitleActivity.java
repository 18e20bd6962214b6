/*
 * Base activity for screens with the shared title bar. setupTitleBar sends the left button to back
 * navigation and the right button to the overridable onRightClick, sets the title, and picks how
 * the right slot looks from an icon id. initView takes the layout from getLayoutId. initData
 * stores the activity in a static field, and onDestroy clears it only if it still points at this
 * activity.
 */
package com.cyvadex.stalk.mvp.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.R;
import com.cyvadex.stalk.util.GlideUtils;

/**
 * ================================================
 * 有标题栏的Activity基类
 */
public abstract class BaseTitleActivity<P extends com.jess.arms.mvp.IPresenter> extends com.jess.arms.base.BaseActivity<P> {
    /**
     * iconRightTitle -1 hides the right button. Any other value shows the button and loads that id
     * into iv_right through GlideUtils. A value of 0 also makes the tv_right text visible.
     */
    public void setupTitleBar(Activity activity, String tvTitle, int iconRightTitle) {
        activity.findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        activity.findViewById(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightClick();
            }
        });

        TextView titleTextView = (TextView) activity.findViewById(R.id.tv_title);
        titleTextView.setText(tvTitle);

        ImageView rightIcon = (ImageView) activity.findViewById(R.id.iv_right);
        if (iconRightTitle == -1) activity.findViewById(R.id.right).setVisibility(View.GONE);
        else {
            activity.findViewById(R.id.right).setVisibility(View.VISIBLE);
            GlideUtils.getInstance().display(activity, rightIcon, iconRightTitle);
        }
        if (iconRightTitle == 0) {
            activity.findViewById(R.id.right).setVisibility(View.VISIBLE);
            // No icon: the button shows its word (保存 unless the screen sets another).
            activity.findViewById(R.id.tv_right).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Does nothing by default; subclasses override it to react to the right title-bar button.
     */
    public void onRightClick() {
    }

    /**
     * The screen's layout. BaseActivity sets it from initView, which returns this value; 0 means
     * the subclass sets its content view itself.
     */
    public int getLayoutId(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return getLayoutId(savedInstanceState);
    }

    /**
     * Static field holding the last instance assigned in initData(...), cleared when that
     * instance is destroyed.
     */
    public static Context instance;
    @Override
    public void initData(Bundle savedInstanceState) {
        instance = this;
    }

    @Override
    protected void onDestroy() {
        // A later activity may have replaced the field through its own initData; this check leaves
        // that newer reference in place.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }
}
